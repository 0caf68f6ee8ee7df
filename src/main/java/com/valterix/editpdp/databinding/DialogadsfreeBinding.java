/*
 * Holds direct references to the views of the R.layout.dialogadsfree layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, in a fixed order, and passes all of them to the
 * private constructor. If any child is missing, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is set.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class DialogadsfreeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it is given to RelativeLayout, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amount1;

    @NonNull
    public final TextView amount2;

    @NonNull
    public final TextView amount3;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView detail1;

    @NonNull
    public final TextView detail2;

    @NonNull
    public final TextView detail3;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final RelativeLayout package1;

    @NonNull
    public final RelativeLayout package2;

    @NonNull
    public final RelativeLayout package3;

    @NonNull
    public final AppCompatButton subscribeButton;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup has returned a non-null view; each argument is stored once and never reassigned.
     */
    private DialogadsfreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount1,
            @NonNull TextView amount2, @NonNull TextView amount3, @NonNull ImageView close,
            @NonNull TextView detail1, @NonNull TextView detail2, @NonNull TextView detail3,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
            @NonNull RelativeLayout package1, @NonNull RelativeLayout package2,
            @NonNull RelativeLayout package3, @NonNull AppCompatButton subscribeButton,
            @NonNull RelativeLayout toolbar, @NonNull TextView txt1, @NonNull TextView txt2,
            @NonNull TextView txt3) {
        this.rootView = rootView;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.amount3 = amount3;
        this.close = close;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.package1 = package1;
        this.package2 = package2;
        this.package3 = package3;
        this.subscribeButton = subscribeButton;
        this.toolbar = toolbar;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; by LayoutInflater rules the root's layout_
     * attributes then have no parent to resolve against.
     */
    @NonNull
    public static DialogadsfreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation; attaching happens
     * separately below. When attachToParent is true, parent must be non-null, or the addView call
     * throws a NullPointerException.
     */
    @NonNull
    public static DialogadsfreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root, not the
        // parent; bind below needs that root.
        View root = inflater.inflate(R.layout.dialogadsfree, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's root whether or
        // not it is added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, as long as it holds every required id under
     * rootView.
     */
    @NonNull
    public static DialogadsfreeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it still holds the id of the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code after it; only the
        // path where all lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.amount1;
            TextView amount1 = ViewBindings.findChildViewById(rootView, id);
            if (amount1 == null) {
                break missingId;
            }

            id = R.id.amount2;
            TextView amount2 = ViewBindings.findChildViewById(rootView, id);
            if (amount2 == null) {
                break missingId;
            }

            id = R.id.amount3;
            TextView amount3 = ViewBindings.findChildViewById(rootView, id);
            if (amount3 == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.detail1;
            TextView detail1 = ViewBindings.findChildViewById(rootView, id);
            if (detail1 == null) {
                break missingId;
            }

            id = R.id.detail2;
            TextView detail2 = ViewBindings.findChildViewById(rootView, id);
            if (detail2 == null) {
                break missingId;
            }

            id = R.id.detail3;
            TextView detail3 = ViewBindings.findChildViewById(rootView, id);
            if (detail3 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.package1;
            RelativeLayout package1 = ViewBindings.findChildViewById(rootView, id);
            if (package1 == null) {
                break missingId;
            }

            id = R.id.package2;
            RelativeLayout package2 = ViewBindings.findChildViewById(rootView, id);
            if (package2 == null) {
                break missingId;
            }

            id = R.id.package3;
            RelativeLayout package3 = ViewBindings.findChildViewById(rootView, id);
            if (package3 == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            // Reached only when all lookups above found a view, so every constructor argument is
            // non-null.
            return new DialogadsfreeBinding((RelativeLayout) rootView, amount1, amount2, amount3,
                    close, detail1, detail2, detail3, icon1, icon2, icon3, package1, package2,
                    package3, subscribeButton, toolbar, txt1, txt2, txt3);
        }
        // Turns the numeric id of the first missing view into its resource name for the message;
        // with amount1 present but amount2 absent, id is R.id.amount2 and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
