/*
 * Gives typed access to the 18 required views of the R.layout.editpdflist hierarchy, which is
 * rooted in a RelativeLayout. The inflate overloads build that hierarchy and pass its root to
 * bind. bind looks up each id in turn and calls the private constructor only when all are present,
 * so every public field is non-null. The first absent id ends binding with a NullPointerException
 * naming that id.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class EditpdflistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind finds this under ad_view_container, not under the camel-case field name.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView countSearch;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final ImageView noIcon;

  @NonNull
  public final TextView noTxt;

  /**
   * An AndroidX RecyclerView. bind only locates it; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView pdfRecyclerview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout searchButtons;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout searchOption;

  /**
   * toolbar1 and toolbar2 use the appcompat Toolbar, not android.widget.Toolbar. A platform
   * Toolbar under these ids fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final RelativeLayout toolbarlayout1;

  /**
   * Private, so bind is the only way to build an instance. Arguments follow bind's lookup order
   * and are stored as given.
   */
  private EditpdflistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull ImageView back, @NonNull TextView cancelTxt,
      @NonNull TextView countSearch, @NonNull LinearLayout filterButton, @NonNull ImageView noIcon,
      @NonNull TextView noTxt, @NonNull RecyclerView pdfRecyclerview, @NonNull ProgressBar progress,
      @NonNull LinearLayout searchButtons, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchOption,
      @NonNull Toolbar toolbar1, @NonNull Toolbar toolbar2,
      @NonNull RelativeLayout toolbarlayout1) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.back = back;
    this.cancelTxt = cancelTxt;
    this.countSearch = countSearch;
    this.filterButton = filterButton;
    this.noIcon = noIcon;
    this.noTxt = noTxt;
    this.pdfRecyclerview = pdfRecyclerview;
    this.progress = progress;
    this.searchButtons = searchButtons;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchOption = searchOption;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
    this.toolbarlayout1 = toolbarlayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static EditpdflistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static EditpdflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent is still passed so
    // the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.editpdflist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all 18 ids below and must itself be a RelativeLayout for the final cast.
   */
  @NonNull
  public static EditpdflistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. If adstxt
      // and noIcon were both absent, adstxt would be reported, since it is checked first.
      id = R.id.ad_view_container;
      // The lookup result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException here.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.countSearch;
      TextView countSearch = ViewBindings.findChildViewById(rootView, id);
      if (countSearch == null) {
        break missingId;
      }

      id = R.id.filterButton;
      LinearLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.noIcon;
      ImageView noIcon = ViewBindings.findChildViewById(rootView, id);
      if (noIcon == null) {
        break missingId;
      }

      id = R.id.noTxt;
      TextView noTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTxt == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerview;
      RecyclerView pdfRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchButtons;
      LinearLayout searchButtons = ViewBindings.findChildViewById(rootView, id);
      if (searchButtons == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchOption;
      LinearLayout searchOption = ViewBindings.findChildViewById(rootView, id);
      if (searchOption == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbarlayout1;
      RelativeLayout toolbarlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlayout1 == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. A root that is not a RelativeLayout still
      // throws ClassCastException at this cast.
      return new EditpdflistBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt,
          back, cancelTxt, countSearch, filterButton, noIcon, noTxt, pdfRecyclerview, progress,
          searchButtons, searchEditText, searchLayout, searchOption, toolbar1, toolbar2,
          toolbarlayout1);
    }
    // getResourceName gives the full package:type/entry form of the failed id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
