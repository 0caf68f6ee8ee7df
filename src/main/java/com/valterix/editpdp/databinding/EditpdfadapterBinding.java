/*
 * Wraps the editpdfadapter layout, whose root is a CardView, in an object that holds typed
 * references to five child views. inflate creates the tree and passes it to bind. bind finds each
 * child by ID, throws on the first one that is absent, and builds the instance through the private
 * constructor. The result gives its CardView back through getRoot.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class EditpdfadapterBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to CardView. getRoot returns it unchanged.
     */
    private final CardView rootView;

    public final TextView date;
    public final ImageView image;
    public final ImageView more;
    public final TextView size;
    public final TextView titleName;

    /**
     * The NonNull marks on these parameters hold because bind, the only caller, throws before
     * reaching this point if any lookup returned null.
     */
    private EditpdfadapterBinding(@NonNull CardView rootView,
                                  @NonNull TextView date,
                                  @NonNull ImageView image,
                                  @NonNull ImageView more,
                                  @NonNull TextView size,
                                  @NonNull TextView titleName) {
        this.rootView = rootView;
        this.date = date;
        this.image = image;
        this.more = more;
        this.size = size;
        this.titleName = titleName;
    }

    @NonNull @Override public CardView getRoot() { return rootView; }

    @NonNull
    public static EditpdfadapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditpdfadapterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attach) {
        // attachToRoot is false so the layout's own CardView comes back rather than the parent.
        // The parent, when given, is used only to produce fitting layout params.
        View root = inflater.inflate(R.layout.editpdfadapter, parent, false);
        // If attach is true, parent must be non-null, or addView throws a NullPointerException
        // here.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EditpdfadapterBinding bind(@NonNull View root) {
        // id is shared by all five lookups so that the exception text names whichever ID failed.
        int id;
        TextView date;
        ImageView image;
        ImageView more;
        TextView size;
        TextView titleName;

        // The checks run in a fixed order: date, image, more, size, titleName. If both date and
        // size were missing, only date would be reported, since the first throw ends bind.
        id = R.id.date;
        date = ViewBindings.findChildViewById(root, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.image;
        image = ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.more;
        more = ViewBindings.findChildViewById(root, id);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.size;
        size = ViewBindings.findChildViewById(root, id);
        if (size == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.titleName;
        titleName = ViewBindings.findChildViewById(root, id);
        if (titleName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Casting to CardView happens after all five lookups pass. A different root type raises
        // ClassCastException rather than the missing-view error.
        return new EditpdfadapterBinding((CardView) root, date, image, more, size, titleName);
    }
}
