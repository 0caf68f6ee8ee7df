/*
 * Holds direct references to the views of the R.layout.dialogexit layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind. bind looks
 * up every required child by id, one after another in a fixed order, and passes them all to the
 * private constructor. The first missing view stops the lookup and produces a NullPointerException
 * naming its id, so any instance that is returned has every field set.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class DialogexitBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached through getRoot; bind casts its argument to
     * LinearLayout, so a root of another type makes bind throw a ClassCastException instead of
     * returning.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * app1 to app7 are RelativeLayout views, each found by an id with the same name as the field.
     */
    @NonNull
    public final RelativeLayout app1;

    @NonNull
    public final RelativeLayout app2;

    @NonNull
    public final RelativeLayout app3;

    @NonNull
    public final RelativeLayout app4;

    @NonNull
    public final RelativeLayout app5;

    @NonNull
    public final RelativeLayout app6;

    @NonNull
    public final RelativeLayout app7;

    /**
     * Field names of the icon views drop the underscore of their ids: icon1 is filled from
     * R.id.icon_1, icon3166 from R.id.icon_3166, and so on.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon11;

    @NonNull
    public final ImageView icon21;

    @NonNull
    public final ImageView icon31;

    @NonNull
    public final ImageView icon3166;

    @NonNull
    public final ImageView icon3188;

    @NonNull
    public final ImageView icon321;

    /**
     * nothnks and rateus are LinearLayout views, unlike the RelativeLayout app1 to app7; a view of
     * another type under those ids would fail the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout nothnks;

    @NonNull
    public final LinearLayout rateus;

    /**
     * All the text views use ids that match their field names exactly, with no underscores.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text21;

    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text31;

    @NonNull
    public final TextView text3166;

    @NonNull
    public final TextView text3188;

    @NonNull
    public final TextView text32;

    @NonNull
    public final TextView text322;

    @NonNull
    public final TextView text3266;

    @NonNull
    public final TextView text3288;

    @NonNull
    public final TextView text333;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has
     * succeeded; the argument order must match the order bind passes them in.
     */
    private DialogexitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout app1,
            @NonNull RelativeLayout app2, @NonNull RelativeLayout app3,
            @NonNull RelativeLayout app4, @NonNull RelativeLayout app5,
            @NonNull RelativeLayout app6, @NonNull RelativeLayout app7, @NonNull ImageView icon1,
            @NonNull ImageView icon11, @NonNull ImageView icon21, @NonNull ImageView icon31,
            @NonNull ImageView icon3166, @NonNull ImageView icon3188, @NonNull ImageView icon321,
            @NonNull LinearLayout nothnks, @NonNull LinearLayout rateus, @NonNull TextView text1,
            @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text2,
            @NonNull TextView text21, @NonNull TextView text22, @NonNull TextView text31,
            @NonNull TextView text3166, @NonNull TextView text3188, @NonNull TextView text32,
            @NonNull TextView text322, @NonNull TextView text3266, @NonNull TextView text3288,
            @NonNull TextView text333) {
        this.rootView = rootView;
        this.app1 = app1;
        this.app2 = app2;
        this.app3 = app3;
        this.app4 = app4;
        this.app5 = app5;
        this.app6 = app6;
        this.app7 = app7;
        this.icon1 = icon1;
        this.icon11 = icon11;
        this.icon21 = icon21;
        this.icon31 = icon31;
        this.icon3166 = icon3166;
        this.icon3188 = icon3188;
        this.icon321 = icon321;
        this.nothnks = nothnks;
        this.rateus = rateus;
        this.text1 = text1;
        this.text11 = text11;
        this.text12 = text12;
        this.text2 = text2;
        this.text21 = text21;
        this.text22 = text22;
        this.text31 = text31;
        this.text3166 = text3166;
        this.text3188 = text3188;
        this.text32 = text32;
        this.text322 = text322;
        this.text3266 = text3266;
        this.text3288 = text3288;
        this.text333 = text333;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrower than ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_ attributes have no parent
     * to resolve against.
     */
    @NonNull
    public static DialogexitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; attaching happens below. With
     * attachToParent true and parent null, the addView call throws a NullPointerException.
     */
    @NonNull
    public static DialogexitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.dialogexit, parent, false);
        // Adding the view by hand keeps root pointing at the layout's root, so bind gets the same
        // view whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, provided all required ids exist under
     * rootView; the views are looked up once here and not again later.
     */
    @NonNull
    public static DialogexitBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after an early exit it names the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error code after it; the
        // constructor call at its end runs only when every lookup has returned a view.
        missingId: {
            id = R.id.app1;
            RelativeLayout app1 = ViewBindings.findChildViewById(rootView, id);
            if (app1 == null) {
                break missingId;
            }

            id = R.id.app2;
            RelativeLayout app2 = ViewBindings.findChildViewById(rootView, id);
            if (app2 == null) {
                break missingId;
            }

            id = R.id.app3;
            RelativeLayout app3 = ViewBindings.findChildViewById(rootView, id);
            if (app3 == null) {
                break missingId;
            }

            id = R.id.app4;
            RelativeLayout app4 = ViewBindings.findChildViewById(rootView, id);
            if (app4 == null) {
                break missingId;
            }

            id = R.id.app5;
            RelativeLayout app5 = ViewBindings.findChildViewById(rootView, id);
            if (app5 == null) {
                break missingId;
            }

            id = R.id.app6;
            RelativeLayout app6 = ViewBindings.findChildViewById(rootView, id);
            if (app6 == null) {
                break missingId;
            }

            id = R.id.app7;
            RelativeLayout app7 = ViewBindings.findChildViewById(rootView, id);
            if (app7 == null) {
                break missingId;
            }

            // The id has an underscore while the local variable and field do not; searching for a
            // differently named id here would make bind throw even if the field kept its name.
            id = R.id.icon_1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_11;
            ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
            if (icon11 == null) {
                break missingId;
            }

            id = R.id.icon_21;
            ImageView icon21 = ViewBindings.findChildViewById(rootView, id);
            if (icon21 == null) {
                break missingId;
            }

            id = R.id.icon_31;
            ImageView icon31 = ViewBindings.findChildViewById(rootView, id);
            if (icon31 == null) {
                break missingId;
            }

            id = R.id.icon_3166;
            ImageView icon3166 = ViewBindings.findChildViewById(rootView, id);
            if (icon3166 == null) {
                break missingId;
            }

            id = R.id.icon_3188;
            ImageView icon3188 = ViewBindings.findChildViewById(rootView, id);
            if (icon3188 == null) {
                break missingId;
            }

            id = R.id.icon_321;
            ImageView icon321 = ViewBindings.findChildViewById(rootView, id);
            if (icon321 == null) {
                break missingId;
            }

            // Looked up after all app and icon views, so if both this view and an earlier one are
            // missing, the earlier id is the one reported.
            id = R.id.nothnks;
            LinearLayout nothnks = ViewBindings.findChildViewById(rootView, id);
            if (nothnks == null) {
                break missingId;
            }

            id = R.id.rateus;
            LinearLayout rateus = ViewBindings.findChildViewById(rootView, id);
            if (rateus == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text21;
            TextView text21 = ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.text22;
            TextView text22 = ViewBindings.findChildViewById(rootView, id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.text31;
            TextView text31 = ViewBindings.findChildViewById(rootView, id);
            if (text31 == null) {
                break missingId;
            }

            id = R.id.text3166;
            TextView text3166 = ViewBindings.findChildViewById(rootView, id);
            if (text3166 == null) {
                break missingId;
            }

            id = R.id.text3188;
            TextView text3188 = ViewBindings.findChildViewById(rootView, id);
            if (text3188 == null) {
                break missingId;
            }

            id = R.id.text32;
            TextView text32 = ViewBindings.findChildViewById(rootView, id);
            if (text32 == null) {
                break missingId;
            }

            id = R.id.text322;
            TextView text322 = ViewBindings.findChildViewById(rootView, id);
            if (text322 == null) {
                break missingId;
            }

            id = R.id.text3266;
            TextView text3266 = ViewBindings.findChildViewById(rootView, id);
            if (text3266 == null) {
                break missingId;
            }

            id = R.id.text3288;
            TextView text3288 = ViewBindings.findChildViewById(rootView, id);
            if (text3288 == null) {
                break missingId;
            }

            id = R.id.text333;
            TextView text333 = ViewBindings.findChildViewById(rootView, id);
            if (text333 == null) {
                break missingId;
            }

            // Reached only on the path where every lookup succeeded, so each of these arguments is
            // non-null.
            return new DialogexitBinding((LinearLayout) rootView, app1, app2, app3, app4, app5, app6,
                    app7, icon1, icon11, icon21, icon31, icon3166, icon3188, icon321, nothnks,
                    rateus, text1, text11, text12, text2, text21, text22, text31, text3166,
                    text3188, text32, text322, text3266, text3288, text333);
        }
        // Turns the numeric id of the first missing view into its resource name for the message;
        // if app1 through app3 are found but app4 is not, id still holds R.id.app4 and its name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
