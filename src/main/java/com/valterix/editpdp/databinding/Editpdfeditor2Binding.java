/*
 * Wraps the editpdfeditor2 layout in an object that holds typed references to its RelativeLayout
 * root and twenty-seven descendant views. These include two SeekBars, a ViewPager2 and an
 * appcompat Toolbar. Both inflate overloads create the tree and pass it to bind. bind resolves
 * every child by resource ID in a fixed order and throws at the first ID that is absent, so no
 * partly filled instance can exist. The finished object only exposes these final references plus
 * the root through getRoot.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valterix.editpdp.R;

public final class Editpdfeditor2Binding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to RelativeLayout. getRoot returns it so the caller can
     * place the whole tree.
     */
    private final RelativeLayout rootView;

    /**
     * The twenty-seven public view fields are final and non-null once constructed. Several field
     * names differ from their IDs: adViewContainer reads ad_view_container, and opacityOption,
     * opacitySeekbar, sizeOption and sizeSeekbar read IDs written with underscores. Renaming one
     * side needs the matching change in bind.
     */
    public final FrameLayout adViewContainer;
    public final RelativeLayout adslayout;
    public final TextView adstxt;
    public final ImageView back;
    public final RelativeLayout colorClick;
    public final TextView colortxt;
    /**
     * Typed as plain View, so the lookup for this ID only checks that the view exists and accepts
     * any view class.
     */
    public final View dddd;
    public final LinearLayout editOption;
    public final RelativeLayout eraserClick;
    public final TextView erasertxt;
    public final RelativeLayout mainlayout;
    public final TextView name;
    public final RelativeLayout opacityClick;
    public final RelativeLayout opacityOption;
    /**
     * Assigning the lookup to a SeekBar means the view under opacity_seekbar must be a SeekBar or
     * a subclass of it, or bind throws ClassCastException.
     */
    public final SeekBar opacitySeekbar;
    public final RelativeLayout optionlayout;
    public final RelativeLayout optionmain;
    /**
     * Typed as the androidx ViewPager2, so the view under pagesViewer must be that class for bind
     * to succeed.
     */
    public final ViewPager2 pagesViewer;
    public final ImageView redoIcon;
    public final LinearLayout saveIcon;
    public final RelativeLayout sizeClick;
    public final RelativeLayout sizeOption;
    public final SeekBar sizeSeekbar;
    public final TextView sizeclicktxt;
    /**
     * The type is androidx.appcompat.widget.Toolbar. A view of another class under toolbar1 fails
     * the cast at lookup time even if it is also a toolbar.
     */
    public final Toolbar toolbar1;
    public final ImageView undoIcon;
    public final LinearLayout zoomoutin;

    /**
     * Arguments are positional, and many share a type: twelve are RelativeLayout, four are
     * TextView and three are LinearLayout. The compiler cannot catch two same-typed arguments in
     * the wrong order, so the call in bind must keep this exact order.
     */
    private Editpdfeditor2Binding(RelativeLayout rootView,
                                  FrameLayout adViewContainer,
                                  RelativeLayout adslayout,
                                  TextView adstxt,
                                  ImageView back,
                                  RelativeLayout colorClick,
                                  TextView colortxt,
                                  View dddd,
                                  LinearLayout editOption,
                                  RelativeLayout eraserClick,
                                  TextView erasertxt,
                                  RelativeLayout mainlayout,
                                  TextView name,
                                  RelativeLayout opacityClick,
                                  RelativeLayout opacityOption,
                                  SeekBar opacitySeekbar,
                                  RelativeLayout optionlayout,
                                  RelativeLayout optionmain,
                                  ViewPager2 pagesViewer,
                                  ImageView redoIcon,
                                  LinearLayout saveIcon,
                                  RelativeLayout sizeClick,
                                  RelativeLayout sizeOption,
                                  SeekBar sizeSeekbar,
                                  TextView sizeclicktxt,
                                  Toolbar toolbar1,
                                  ImageView undoIcon,
                                  LinearLayout zoomoutin) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adslayout = adslayout;
        this.adstxt = adstxt;
        this.back = back;
        this.colorClick = colorClick;
        this.colortxt = colortxt;
        this.dddd = dddd;
        this.editOption = editOption;
        this.eraserClick = eraserClick;
        this.erasertxt = erasertxt;
        this.mainlayout = mainlayout;
        this.name = name;
        this.opacityClick = opacityClick;
        this.opacityOption = opacityOption;
        this.opacitySeekbar = opacitySeekbar;
        this.optionlayout = optionlayout;
        this.optionmain = optionmain;
        this.pagesViewer = pagesViewer;
        this.redoIcon = redoIcon;
        this.saveIcon = saveIcon;
        this.sizeClick = sizeClick;
        this.sizeOption = sizeOption;
        this.sizeSeekbar = sizeSeekbar;
        this.sizeclicktxt = sizeclicktxt;
        this.toolbar1 = toolbar1;
        this.undoIcon = undoIcon;
        this.zoomoutin = zoomoutin;
    }

    /**
     * Returns the same RelativeLayout that bind received. It is not a copy and not a wrapper.
     */
    @NonNull @Override public RelativeLayout getRoot() { return rootView; }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against until the view
     * is added somewhere.
     */
    @NonNull
    public static Editpdfeditor2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Editpdfeditor2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attach) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.editpdfeditor2, parent, false);
        // attach true requires a non-null parent, since addView is called on it directly.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static Editpdfeditor2Binding bind(@NonNull View root) {
        // Reusing one id variable means that whichever check throws, the message names that
        // check's ID.
        int id;
        FrameLayout adViewContainer;
        RelativeLayout adslayout;
        TextView adstxt;
        ImageView back;
        RelativeLayout colorClick;
        TextView colortxt;
        View dddd;
        LinearLayout editOption;
        RelativeLayout eraserClick;
        TextView erasertxt;
        RelativeLayout mainlayout;
        TextView name;
        RelativeLayout opacityClick;
        RelativeLayout opacityOption;
        SeekBar opacitySeekbar;
        RelativeLayout optionlayout;
        RelativeLayout optionmain;
        ViewPager2 pagesViewer;
        ImageView redoIcon;
        LinearLayout saveIcon;
        RelativeLayout sizeClick;
        RelativeLayout sizeOption;
        SeekBar sizeSeekbar;
        TextView sizeclicktxt;
        Toolbar toolbar1;
        ImageView undoIcon;
        LinearLayout zoomoutin;

        // The ID is ad_view_container while the field is adViewContainer. The lookup goes by ID,
        // so only the R.id value must match the layout.
        id = R.id.ad_view_container;
        adViewContainer = ViewBindings.findChildViewById(root, id);
        if (adViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Because findChildViewById takes its type from the target variable, a view with the right
        // ID but the wrong class throws ClassCastException at this assignment instead of reaching
        // the null check.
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
        id = R.id.back;
        back = ViewBindings.findChildViewById(root, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.colorClick;
        colorClick = ViewBindings.findChildViewById(root, id);
        if (colorClick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.colortxt;
        colortxt = ViewBindings.findChildViewById(root, id);
        if (colortxt == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // This lookup only proves the view exists. Any View subclass passes because the variable
        // is typed as View.
        id = R.id.dddd;
        dddd = ViewBindings.findChildViewById(root, id);
        if (dddd == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.editOption;
        editOption = ViewBindings.findChildViewById(root, id);
        if (editOption == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.eraserClick;
        eraserClick = ViewBindings.findChildViewById(root, id);
        if (eraserClick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.erasertxt;
        erasertxt = ViewBindings.findChildViewById(root, id);
        if (erasertxt == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.mainlayout;
        mainlayout = ViewBindings.findChildViewById(root, id);
        if (mainlayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.name;
        name = ViewBindings.findChildViewById(root, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.opacityClick;
        opacityClick = ViewBindings.findChildViewById(root, id);
        if (opacityClick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Uses the underscored ID opacity_option for the camel-case field opacityOption.
        id = R.id.opacity_option;
        opacityOption = ViewBindings.findChildViewById(root, id);
        if (opacityOption == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The variable is a SeekBar, so the view under opacity_seekbar must be one for this
        // assignment to succeed.
        id = R.id.opacity_seekbar;
        opacitySeekbar = ViewBindings.findChildViewById(root, id);
        if (opacitySeekbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.optionlayout;
        optionlayout = ViewBindings.findChildViewById(root, id);
        if (optionlayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.optionmain;
        optionmain = ViewBindings.findChildViewById(root, id);
        if (optionmain == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The ViewPager2 under pagesViewer is checked only for presence and type. No adapter or
        // page state is set here.
        id = R.id.pagesViewer;
        pagesViewer = ViewBindings.findChildViewById(root, id);
        if (pagesViewer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.redoIcon;
        redoIcon = ViewBindings.findChildViewById(root, id);
        if (redoIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.saveIcon;
        saveIcon = ViewBindings.findChildViewById(root, id);
        if (saveIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.sizeClick;
        sizeClick = ViewBindings.findChildViewById(root, id);
        if (sizeClick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // size_option and size_seekbar follow the same underscored pattern as the opacity pair
        // above. Each is a separate lookup and check.
        id = R.id.size_option;
        sizeOption = ViewBindings.findChildViewById(root, id);
        if (sizeOption == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.size_seekbar;
        sizeSeekbar = ViewBindings.findChildViewById(root, id);
        if (sizeSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.sizeclicktxt;
        sizeclicktxt = ViewBindings.findChildViewById(root, id);
        if (sizeclicktxt == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The lookup result is assigned to the appcompat Toolbar type, so this is where a
        // framework Toolbar under toolbar1 would fail.
        id = R.id.toolbar1;
        toolbar1 = ViewBindings.findChildViewById(root, id);
        if (toolbar1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.undoIcon;
        undoIcon = ViewBindings.findChildViewById(root, id);
        if (undoIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // This is the last of the twenty-seven checks. Getting past it means every required ID was
        // found with a matching view class.
        id = R.id.zoomoutin;
        zoomoutin = ViewBindings.findChildViewById(root, id);
        if (zoomoutin == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The root is cast to RelativeLayout only at this point, after all lookups. A different
        // root type throws ClassCastException here. Swapping two same-typed arguments, such as
        // opacityOption and sizeOption, would compile but store each view in the other's field.
        return new Editpdfeditor2Binding(
                (RelativeLayout) root,
                adViewContainer,
                adslayout,
                adstxt,
                back,
                colorClick,
                colortxt,
                dddd,
                editOption,
                eraserClick,
                erasertxt,
                mainlayout,
                name,
                opacityClick,
                opacityOption,
                opacitySeekbar,
                optionlayout,
                optionmain,
                pagesViewer,
                redoIcon,
                saveIcon,
                sizeClick,
                sizeOption,
                sizeSeekbar,
                sizeclicktxt,
                toolbar1,
                undoIcon,
                zoomoutin
        );
    }
}
