/*
 * Wraps the view tree of the editmain layout in an object that holds typed references to the root
 * RelativeLayout and eleven of its descendants. Both inflate overloads build the tree and pass it
 * to bind. bind can also be called directly on a tree that is already inflated. bind looks up each
 * child by resource ID, stops at the first one that is absent, and hands the full set to the
 * private constructor. After that the object only holds these references and returns the root
 * through getRoot.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class EditmainBinding implements ViewBinding {
    /**
     * Holds the same View object that bind received, cast to RelativeLayout. getRoot returns it so
     * callers get the whole tree.
     */
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor. Because bind throws
     * before construction when any lookup fails, every field is non-null on a finished instance.
     */
    public final FrameLayout adViewContainer;
    public final ImageView adsfree;
    public final RelativeLayout adslayout;
    public final TextView adstxt;
    public final TextView appname;
    public final FloatingActionButton edit;
    public final ImageView icon;
    public final ImageView more;
    public final TextView msg;
    public final RecyclerView recyclerview;
    public final RelativeLayout toolbar;

    /**
     * The constructor is private, so bind is the only way to build an instance, and every instance
     * has passed all eleven presence checks.
     */
    private EditmainBinding(RelativeLayout rootView,
                            FrameLayout adViewContainer,
                            ImageView adsfree,
                            RelativeLayout adslayout,
                            TextView adstxt,
                            TextView appname,
                            FloatingActionButton edit,
                            ImageView icon,
                            ImageView more,
                            TextView msg,
                            RecyclerView recyclerview,
                            RelativeLayout toolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adsfree = adsfree;
        this.adslayout = adslayout;
        this.adstxt = adstxt;
        this.appname = appname;
        this.edit = edit;
        this.icon = icon;
        this.more = more;
        this.msg = msg;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @NonNull @Override public RelativeLayout getRoot() { return rootView; }

    /**
     * Passes no parent, so the inflater has nothing to build layout params from and the root's
     * layout_ attributes are not applied until something adds the view to a parent.
     */
    @NonNull
    public static EditmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditmainBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attach) {
        // Passing the parent still lets the inflater create matching layout params. attachToRoot
        // is false so that inflate returns the layout's own root rather than the parent, and that
        // root is what bind must receive.
        View root = inflater.inflate(R.layout.editmain, parent, false);
        // Attaching is done by hand after inflation. Calling with attach true and a null parent
        // fails here with a NullPointerException before any lookup runs.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EditmainBinding bind(@NonNull View root) {
        // One id variable is reused for every lookup so that each error message names the ID that
        // was being checked when it failed.
        int id;
        FrameLayout adViewContainer;
        ImageView adsfree;
        RelativeLayout adslayout;
        TextView adstxt;
        TextView appname;
        FloatingActionButton edit;
        ImageView icon;
        ImageView more;
        TextView msg;
        RecyclerView recyclerview;
        RelativeLayout toolbar;

        id = R.id.ad_view_container;
        // findChildViewById is generic, and its return type comes from the variable it is assigned
        // to. A view with this ID but of another class therefore fails with a ClassCastException
        // rather than returning null.
        adViewContainer = ViewBindings.findChildViewById(root, id);
        if (adViewContainer == null) {
            // getResourceName gives the full name in package:type/entry form, so a missing
            // container is reported as com.valterix.editpdp:id/ad_view_container.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.adsfree;
        adsfree = ViewBindings.findChildViewById(root, id);
        if (adsfree == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.adslayout;
        adslayout = ViewBindings.findChildViewById(root, id);
        if (adslayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.adstxt;
        adstxt = ViewBindings.findChildViewById(root, id);
        if (adstxt == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.appname;
        appname = ViewBindings.findChildViewById(root, id);
        if (appname == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.edit;
        edit = ViewBindings.findChildViewById(root, id);
        if (edit == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.icon;
        icon = ViewBindings.findChildViewById(root, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.more;
        more = ViewBindings.findChildViewById(root, id);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.msg;
        msg = ViewBindings.findChildViewById(root, id);
        if (msg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.recyclerview;
        recyclerview = ViewBindings.findChildViewById(root, id);
        if (recyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.toolbar;
        toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The cast runs only after all eleven lookups succeed. A root that is not a RelativeLayout
        // throws ClassCastException here instead of the NullPointerException the checks raise.
        return new EditmainBinding(
                (RelativeLayout) root,
                adViewContainer,
                adsfree,
                adslayout,
                adstxt,
                appname,
                edit,
                icon,
                more,
                msg,
                recyclerview,
                toolbar
        );
    }
}
