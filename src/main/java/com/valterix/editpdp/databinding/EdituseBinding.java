/*
 * Maps the edituse layout's child views to typed, final fields, so callers can reach them without
 * their own lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind directly when the view tree already exists. bind resolves
 * thirty-five child ids in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores the views once.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

/**
 * Generic code can reach the tree through getRoot from ViewBinding. Every public field is final
 * and marked NonNull, and bind keeps that promise by building no instance while any lookup
 * returned null.
 */
public final class EdituseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final AppCompatButton advance;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton basic;

  @NonNull
  public final RelativeLayout colorClick;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final RelativeLayout eraserClick;

  @NonNull
  public final RelativeLayout highlightButton;

  @NonNull
  public final RelativeLayout inkButton;

  @NonNull
  public final ImageView ivBottomBrush;

  @NonNull
  public final ImageView ivBottomEraser;

  @NonNull
  public final ImageView ivBottomHighlights;

  @NonNull
  public final ImageView ivBottomStrike;

  @NonNull
  public final ImageView ivBottomUnderline;

  /**
   * Holds the view whose id is R.id.layout. The field name and the id name differ, so match this
   * field to the layout file by R.id.layout, not by layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout opacityClick;

  @NonNull
  public final RelativeLayout optionmain;

  @NonNull
  public final RelativeLayout optionmain1;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final RelativeLayout options1;

  @NonNull
  public final RelativeLayout sizeClick;

  @NonNull
  public final RelativeLayout strikeOutButton;

  /**
   * Because this is typed as ViewAnimator, the view under R.id.switcher must be a ViewAnimator or
   * a subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout topBar0Main;

  @NonNull
  public final TextView tvBottomBrush;

  @NonNull
  public final TextView tvBottomEraser;

  @NonNull
  public final TextView tvBottomHighlights;

  @NonNull
  public final TextView tvBottomStrike;

  @NonNull
  public final TextView tvBottomUnderline;

  @NonNull
  public final RelativeLayout underlineButton;

  /**
   * Typed as plain View, so bind accepts any widget under R.id.view1, and code that needs a
   * subtype must cast it itself.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so an instance can only come from bind, after all thirty-five lookups have succeeded.
   * Many parameters share a type, such as the seventeen RelativeLayouts, so a swapped argument in
   * bind would still compile but would bind the wrong view to a field.
   */
  private EdituseBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt,
      @NonNull AppCompatButton advance, @NonNull ImageView back, @NonNull AppCompatButton basic,
      @NonNull RelativeLayout colorClick, @NonNull RelativeLayout deleteButton,
      @NonNull RelativeLayout eraserClick, @NonNull RelativeLayout highlightButton,
      @NonNull RelativeLayout inkButton, @NonNull ImageView ivBottomBrush,
      @NonNull ImageView ivBottomEraser, @NonNull ImageView ivBottomHighlights,
      @NonNull ImageView ivBottomStrike, @NonNull ImageView ivBottomUnderline,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout opacityClick,
      @NonNull RelativeLayout optionmain, @NonNull RelativeLayout optionmain1,
      @NonNull RelativeLayout options, @NonNull RelativeLayout options1,
      @NonNull RelativeLayout sizeClick, @NonNull RelativeLayout strikeOutButton,
      @NonNull ViewAnimator switcher, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout topBar0Main, @NonNull TextView tvBottomBrush,
      @NonNull TextView tvBottomEraser, @NonNull TextView tvBottomHighlights,
      @NonNull TextView tvBottomStrike, @NonNull TextView tvBottomUnderline,
      @NonNull RelativeLayout underlineButton, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.advance = advance;
    this.back = back;
    this.basic = basic;
    this.colorClick = colorClick;
    this.deleteButton = deleteButton;
    this.eraserClick = eraserClick;
    this.highlightButton = highlightButton;
    this.inkButton = inkButton;
    this.ivBottomBrush = ivBottomBrush;
    this.ivBottomEraser = ivBottomEraser;
    this.ivBottomHighlights = ivBottomHighlights;
    this.ivBottomStrike = ivBottomStrike;
    this.ivBottomUnderline = ivBottomUnderline;
    this.layout_2 = layout2;
    this.opacityClick = opacityClick;
    this.optionmain = optionmain;
    this.optionmain1 = optionmain1;
    this.options = options;
    this.options1 = options1;
    this.sizeClick = sizeClick;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.topBar0Main = topBar0Main;
    this.tvBottomBrush = tvBottomBrush;
    this.tvBottomEraser = tvBottomEraser;
    this.tvBottomHighlights = tvBottomHighlights;
    this.tvBottomStrike = tvBottomStrike;
    this.tvBottomUnderline = tvBottomUnderline;
    this.underlineButton = underlineButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere. The caller must place it in a hierarchy, for example as activity content.
   */
  @NonNull
  public static EdituseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the edituse layout and binds it. parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView.
   */
  @NonNull
  public static EdituseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the inflated root rather than
    // parent. A non-null parent still supplies the root's layout params, and the attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.edituse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the whole tree before it returns. If a required id is missing, this throws after
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, not only on a freshly inflated one.
   * If the view under an id has the wrong class, ClassCastException is thrown at its assignment,
   * before the missing-view path is reached.
   */
  @NonNull
  public static EdituseBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out, skips the
    // constructor call and falls through to the error code after the block. The return inside the
    // block is the only normal way out.
    missingId: {
      // Lookups run top to bottom in this order. When several ids are absent, the error names the
      // earliest of them, so R.id.ad_view_container is reported before any other.
      id = R.id.ad_view_container;
      // Yields null when nothing matches. The result's type comes from the variable it is assigned
      // to, so a view of another class under this id fails the implicit cast.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.adstxt;
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.advance;
      AppCompatButton advance = ViewBindings.findChildViewById(rootView, id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.basic;
      AppCompatButton basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.colorClick;
      RelativeLayout colorClick = ViewBindings.findChildViewById(rootView, id);
      if (colorClick == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.eraserClick;
      RelativeLayout eraserClick = ViewBindings.findChildViewById(rootView, id);
      if (eraserClick == null) {
        break missingId;
      }

      id = R.id.highlightButton;
      RelativeLayout highlightButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.inkButton;
      RelativeLayout inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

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

      // The id here is R.id.layout, while the local is layout2 and the field is layout_2. A
      // missing view is therefore reported under the name layout.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.opacityClick;
      RelativeLayout opacityClick = ViewBindings.findChildViewById(rootView, id);
      if (opacityClick == null) {
        break missingId;
      }

      id = R.id.optionmain;
      RelativeLayout optionmain = ViewBindings.findChildViewById(rootView, id);
      if (optionmain == null) {
        break missingId;
      }

      id = R.id.optionmain1;
      RelativeLayout optionmain1 = ViewBindings.findChildViewById(rootView, id);
      if (optionmain1 == null) {
        break missingId;
      }

      id = R.id.options;
      RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.options1;
      RelativeLayout options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.sizeClick;
      RelativeLayout sizeClick = ViewBindings.findChildViewById(rootView, id);
      if (sizeClick == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      RelativeLayout strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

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

      // view1 and view2 are looked up as View, so these two lookups can fail only because the view
      // is absent, never because of a type mismatch.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all thirty-five locals are non-null. rootView is cast last, so a root
      // that is not a RelativeLayout but has all ids present throws ClassCastException here, not
      // the missing-view error.
      return new EdituseBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt,
          advance, back, basic, colorClick, deleteButton, eraserClick, highlightButton, inkButton,
          ivBottomBrush, ivBottomEraser, ivBottomHighlights, ivBottomStrike, ivBottomUnderline,
          layout2, opacityClick, optionmain, optionmain1, options, options1, sizeClick,
          strikeOutButton, switcher, toolbar, topBar0Main, tvBottomBrush, tvBottomEraser,
          tvBottomHighlights, tvBottomStrike, tvBottomUnderline, underlineButton, view1, view2);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName turns it into a
    // qualified name of the form package:type/entry, for example one ending in :id/back when the
    // back view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding ever escapes: either every field is set or the caller gets this
    // NullPointerException carrying the missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
