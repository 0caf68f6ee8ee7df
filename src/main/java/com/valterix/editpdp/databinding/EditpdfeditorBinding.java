/*
 * Gives typed references to the views of the R.layout.editpdfeditor hierarchy, whose root must be
 * a RelativeLayout. Either inflate overload builds that hierarchy with a LayoutInflater and passes
 * its root to bind. bind looks up each required view by id in a fixed order and, only when all 40
 * are found, hands them to the private constructor. So every public field is non-null once an
 * instance exists. If a view is absent, binding stops at the first missing id and throws a
 * NullPointerException that carries that id's resource name.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

/**
 * Each reference is final and set once. To point at a freshly inflated layout, build a new binding
 * rather than reusing this one.
 */
public final class EditpdfeditorBinding implements ViewBinding {
  /**
   * Holds the same view bind received. It stays private and is exposed through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this up under the id ad_view_container, which is spelled differently from the field
   * name, so search the layout for the underscored id.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout donelinear;

  @NonNull
  public final RelativeLayout highlightButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout inkButton;

  /**
   * The six ivBottom fields map to underscored ids such as iv_bottom_brush, as the lookups in bind
   * show.
   */
  @NonNull
  public final ImageView ivBottomBrush;

  @NonNull
  public final ImageView ivBottomEraser;

  @NonNull
  public final ImageView ivBottomHighlights;

  @NonNull
  public final ImageView ivBottomSearch;

  @NonNull
  public final ImageView ivBottomStrike;

  @NonNull
  public final ImageView ivBottomUnderline;

  @NonNull
  public final ImageView linkButton;

  @NonNull
  public final RelativeLayout lowerButtons;

  @NonNull
  public final RelativeLayout optionmain;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final RelativeLayout searcbtn;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchForward;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RelativeLayout strikeOutButton;

  /**
   * Typed as ViewAnimator. If the view under this id is of another class, bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout topBar0Main;

  @NonNull
  public final RelativeLayout topBar1Search;

  /**
   * The six tvBottom fields map to underscored ids such as tv_bottom_brush, matching the pattern
   * of the ivBottom fields.
   */
  @NonNull
  public final TextView tvBottomBrush;

  @NonNull
  public final TextView tvBottomEraser;

  @NonNull
  public final TextView tvBottomHighlights;

  @NonNull
  public final TextView tvBottomSearch;

  @NonNull
  public final TextView tvBottomStrike;

  @NonNull
  public final TextView tvBottomUnderline;

  @NonNull
  public final RelativeLayout underlineButton;

  /**
   * Typed only as View, so any widget carrying the view11 id satisfies bind's check for it.
   */
  @NonNull
  public final View view11;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order bind
   * looks them up and are stored without further checks.
   */
  private EditpdfeditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull ImageView back, @NonNull ImageView cancelSearch,
      @NonNull RelativeLayout deleteButton, @NonNull TextView docNameText, @NonNull ImageView done,
      @NonNull LinearLayout donelinear, @NonNull RelativeLayout highlightButton,
      @NonNull TextView info, @NonNull RelativeLayout inkButton,
      @NonNull ImageView ivBottomBrush, @NonNull ImageView ivBottomEraser,
      @NonNull ImageView ivBottomHighlights, @NonNull ImageView ivBottomSearch,
      @NonNull ImageView ivBottomStrike, @NonNull ImageView ivBottomUnderline,
      @NonNull ImageView linkButton, @NonNull RelativeLayout lowerButtons,
      @NonNull RelativeLayout optionmain, @NonNull RelativeLayout options,
      @NonNull TextView pageNumber, @NonNull SeekBar pageSlider, @NonNull RelativeLayout searcbtn,
      @NonNull ImageView searchBack, @NonNull ImageView searchForward,
      @NonNull EditText searchText, @NonNull RelativeLayout strikeOutButton,
      @NonNull ViewAnimator switcher, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout topBar0Main, @NonNull RelativeLayout topBar1Search,
      @NonNull TextView tvBottomBrush, @NonNull TextView tvBottomEraser,
      @NonNull TextView tvBottomHighlights, @NonNull TextView tvBottomSearch,
      @NonNull TextView tvBottomStrike, @NonNull TextView tvBottomUnderline,
      @NonNull RelativeLayout underlineButton, @NonNull View view11) {
    // These are plain assignments. The non-null guarantee comes from the checks in bind, not from
    // this constructor.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.back = back;
    this.cancelSearch = cancelSearch;
    this.deleteButton = deleteButton;
    this.docNameText = docNameText;
    this.done = done;
    this.donelinear = donelinear;
    this.highlightButton = highlightButton;
    this.info = info;
    this.inkButton = inkButton;
    this.ivBottomBrush = ivBottomBrush;
    this.ivBottomEraser = ivBottomEraser;
    this.ivBottomHighlights = ivBottomHighlights;
    this.ivBottomSearch = ivBottomSearch;
    this.ivBottomStrike = ivBottomStrike;
    this.ivBottomUnderline = ivBottomUnderline;
    this.linkButton = linkButton;
    this.lowerButtons = lowerButtons;
    this.optionmain = optionmain;
    this.options = options;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.searcbtn = searcbtn;
    this.searchBack = searchBack;
    this.searchForward = searchForward;
    this.searchText = searchText;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.topBar0Main = topBar0Main;
    this.topBar1Search = topBar1Search;
    this.tvBottomBrush = tvBottomBrush;
    this.tvBottomEraser = tvBottomEraser;
    this.tvBottomHighlights = tvBottomHighlights;
    this.tvBottomSearch = tvBottomSearch;
    this.tvBottomStrike = tvBottomStrike;
    this.tvBottomUnderline = tvBottomUnderline;
    this.underlineButton = underlineButton;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object given to bind, already cast to RelativeLayout there; nothing is
    // looked up again.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are not applied and the root stays
   * unattached.
   */
  @NonNull
  public static EditpdfeditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static EditpdfeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the root receive LayoutParams generated by it.
    View root = inflater.inflate(R.layout.editpdfeditor, parent, false);
    // Attaching by hand after inflation means root is the layout root in both cases, so bind
    // always gets the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root. rootView must contain all 40 ids checked below and must be
   * a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static EditpdfeditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The labeled block lets every failed lookup leave with a single break. Falling out of the
    // block is the only path to the throw; success returns from inside it.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that failed.
      // For example, if both adslayout and back were absent, only adslayout would be reported,
      // because checks run top to bottom.
      id = R.id.ad_view_container;
      // The generic result is cast to the local's declared type. A view of the wrong class under
      // this id throws ClassCastException here instead of reaching the missing-view error.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.docNameText;
      TextView docNameText = ViewBindings.findChildViewById(rootView, id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.donelinear;
      LinearLayout donelinear = ViewBindings.findChildViewById(rootView, id);
      if (donelinear == null) {
        break missingId;
      }

      id = R.id.highlightButton;
      RelativeLayout highlightButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inkButton;
      RelativeLayout inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

      // Resource ids from here on switch to underscore spelling while the locals and fields use
      // camel case.
      id = R.id.iv_bottom_brush;
      ImageView ivBottomBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBrush == null) {
        break missingId;
      }

      id = R.id.iv_bottom_eraser;
      ImageView ivBottomEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEraser == null) {
        break missingId;
      }

      id = R.id.iv_bottom_highlights;
      ImageView ivBottomHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomHighlights == null) {
        break missingId;
      }

      id = R.id.iv_bottom_search;
      ImageView ivBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSearch == null) {
        break missingId;
      }

      id = R.id.iv_bottom_strike;
      ImageView ivBottomStrike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomStrike == null) {
        break missingId;
      }

      id = R.id.iv_bottom_underline;
      ImageView ivBottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomUnderline == null) {
        break missingId;
      }

      id = R.id.linkButton;
      ImageView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.lowerButtons;
      RelativeLayout lowerButtons = ViewBindings.findChildViewById(rootView, id);
      if (lowerButtons == null) {
        break missingId;
      }

      id = R.id.optionmain;
      RelativeLayout optionmain = ViewBindings.findChildViewById(rootView, id);
      if (optionmain == null) {
        break missingId;
      }

      id = R.id.options;
      RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageSlider;
      SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      id = R.id.searcbtn;
      RelativeLayout searcbtn = ViewBindings.findChildViewById(rootView, id);
      if (searcbtn == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageView searchForward = ViewBindings.findChildViewById(rootView, id);
      if (searchForward == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      RelativeLayout strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

      // The lookup is the same as for the others; only the declared type, ViewAnimator, decides
      // what class the found view must have.
      id = R.id.switcher;
      ViewAnimator switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar0Main;
      LinearLayout topBar0Main = ViewBindings.findChildViewById(rootView, id);
      if (topBar0Main == null) {
        break missingId;
      }

      id = R.id.topBar1Search;
      RelativeLayout topBar1Search = ViewBindings.findChildViewById(rootView, id);
      if (topBar1Search == null) {
        break missingId;
      }

      id = R.id.tv_bottom_brush;
      TextView tvBottomBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBrush == null) {
        break missingId;
      }

      id = R.id.tv_bottom_eraser;
      TextView tvBottomEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomEraser == null) {
        break missingId;
      }

      id = R.id.tv_bottom_highlights;
      TextView tvBottomHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHighlights == null) {
        break missingId;
      }

      id = R.id.tv_bottom_search;
      TextView tvBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSearch == null) {
        break missingId;
      }

      id = R.id.tv_bottom_strike;
      TextView tvBottomStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStrike == null) {
        break missingId;
      }

      id = R.id.tv_bottom_underline;
      TextView tvBottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomUnderline == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      RelativeLayout underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // This is the last check, so a missing view11 is reported only when every earlier id was
      // found.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. This cast can still throw ClassCastException if
      // the root is not a RelativeLayout, even though every child was found.
      return new EditpdfeditorBinding((RelativeLayout) rootView, adViewContainer, adslayout, back,
          cancelSearch, deleteButton, docNameText, done, donelinear, highlightButton, info,
          inkButton, ivBottomBrush, ivBottomEraser, ivBottomHighlights, ivBottomSearch,
          ivBottomStrike, ivBottomUnderline, linkButton, lowerButtons, optionmain, options,
          pageNumber, pageSlider, searcbtn, searchBack, searchForward, searchText, strikeOutButton,
          switcher, toolbar, topBar0Main, topBar1Search, tvBottomBrush, tvBottomEraser,
          tvBottomHighlights, tvBottomSearch, tvBottomStrike, tvBottomUnderline, underlineButton,
          view11);
    }
    // This local shares the name missingId with the label without clashing, since Java keeps
    // labels and variables in separate namespaces. getResourceName turns the int id into its full
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The message ends with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
