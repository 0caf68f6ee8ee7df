/*
 * Binds the views of the editdumppdfeditor layout to typed fields, with a RelativeLayout as root.
 * Both inflate methods inflate R.layout.editdumppdfeditor and pass the result to bind, and a
 * caller can also pass an already inflated view straight to bind. bind looks up twenty-seven ids
 * in alphabetical order: twenty ImageButtons, four TextViews, a SeekBar, an EditText and a
 * ViewAnimator. It reaches the private constructor only when all of them are found, so every field
 * of a returned binding is non-null. The first missing id stops the lookups and is reported by
 * name in a NullPointerException.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Holds one final reference for each of the twenty-seven bound views plus the root, assigned once
 * and never changed afterwards.
 */
public final class EditdumppdfeditorBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout every field name equals its id exactly, for example acceptButton from
   * R.id.acceptButton, so renaming an id renames the field that callers use.
   */
  @NonNull
  public final ImageButton acceptButton;

  /**
   * annotType, docNameText, info and pageNumber are the four TextView fields; each must be a
   * TextView or a subclass of it in the layout, or bind fails with a ClassCastException on
   * assignment.
   */
  @NonNull
  public final TextView annotType;

  @NonNull
  public final ImageButton cancelAcceptButton;

  @NonNull
  public final ImageButton cancelDeleteButton;

  @NonNull
  public final ImageButton cancelSearch;

  @NonNull
  public final ImageButton copyTextButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final ImageButton editAnnotButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageButton inkButton;

  @NonNull
  public final ImageButton linkButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton outlineButton;

  @NonNull
  public final TextView pageNumber;

  /**
   * Typed as SeekBar, so the layout must place a SeekBar or a subclass at this id.
   */
  @NonNull
  public final SeekBar pageSlider;

  @NonNull
  public final ImageButton printButton;

  @NonNull
  public final ImageButton proofButton;

  @NonNull
  public final ImageButton reflowButton;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton searchForward;

  /**
   * Bound as EditText rather than TextView, so a plain TextView at this id would pass the null
   * check but fail the cast.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageButton sepsButton;

  @NonNull
  public final ImageButton strikeOutButton;

  /**
   * Only the ViewAnimator itself is bound; any listed id nested inside it is still found, because
   * the lookup searches the whole subtree of each child of the root.
   */
  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final ImageButton underlineButton;

  /**
   * Private, so instances come only from bind after all twenty-seven lookups have succeeded; the
   * constructor does no checks of its own.
   */
  private EditdumppdfeditorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton acceptButton, @NonNull TextView annotType,
      @NonNull ImageButton cancelAcceptButton, @NonNull ImageButton cancelDeleteButton,
      @NonNull ImageButton cancelSearch, @NonNull ImageButton copyTextButton,
      @NonNull ImageButton deleteButton, @NonNull TextView docNameText,
      @NonNull ImageButton editAnnotButton, @NonNull TextView info, @NonNull ImageButton inkButton,
      @NonNull ImageButton linkButton, @NonNull ImageButton moreButton,
      @NonNull ImageButton outlineButton, @NonNull TextView pageNumber,
      @NonNull SeekBar pageSlider, @NonNull ImageButton printButton,
      @NonNull ImageButton proofButton, @NonNull ImageButton reflowButton,
      @NonNull ImageButton searchBack, @NonNull ImageButton searchButton,
      @NonNull ImageButton searchForward, @NonNull EditText searchText,
      @NonNull ImageButton sepsButton, @NonNull ImageButton strikeOutButton,
      @NonNull ViewAnimator switcher, @NonNull ImageButton underlineButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotType = annotType;
    this.cancelAcceptButton = cancelAcceptButton;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelSearch = cancelSearch;
    this.copyTextButton = copyTextButton;
    this.deleteButton = deleteButton;
    this.docNameText = docNameText;
    this.editAnnotButton = editAnnotButton;
    this.info = info;
    this.inkButton = inkButton;
    this.linkButton = linkButton;
    this.moreButton = moreButton;
    this.outlineButton = outlineButton;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.printButton = printButton;
    this.proofButton = proofButton;
    this.reflowButton = reflowButton;
    this.searchBack = searchBack;
    this.searchButton = searchButton;
    this.searchForward = searchForward;
    this.searchText = searchText;
    this.sepsButton = sepsButton;
    this.strikeOutButton = strikeOutButton;
    this.switcher = switcher;
    this.underlineButton = underlineButton;
  }

  /**
   * Returns the object that bind received, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, no parent container supplies layout parameters for the root.
   */
  @NonNull
  public static EditdumppdfeditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static EditdumppdfeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout root, which bind searches
    // and casts, rather than parent; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.editdumppdfeditor, parent, false);
    // Attaching by hand after inflation gives the same view tree as inflating attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all twenty-seven lookups and returns a new binding over the same view
   * objects, so the caller decides whether to keep one binding or make another.
   */
  @NonNull
  public static EditdumppdfeditorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path; the
    // return inside the block is the only way to succeed.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view; because the
      // order is alphabetical, with deleteButton and searchText both missing the message names
      // deleteButton.
      id = R.id.acceptButton;
      ImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.annotType;
      TextView annotType = ViewBindings.findChildViewById(rootView, id);
      if (annotType == null) {
        break missingId;
      }

      id = R.id.cancelAcceptButton;
      ImageButton cancelAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAcceptButton == null) {
        break missingId;
      }

      id = R.id.cancelDeleteButton;
      ImageButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      ImageButton cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.copyTextButton;
      ImageButton copyTextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTextButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.docNameText;
      TextView docNameText = ViewBindings.findChildViewById(rootView, id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.editAnnotButton;
      ImageButton editAnnotButton = ViewBindings.findChildViewById(rootView, id);
      if (editAnnotButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inkButton;
      ImageButton inkButton = ViewBindings.findChildViewById(rootView, id);
      if (inkButton == null) {
        break missingId;
      }

      id = R.id.linkButton;
      ImageButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.outlineButton;
      ImageButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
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

      id = R.id.printButton;
      ImageButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.proofButton;
      ImageButton proofButton = ViewBindings.findChildViewById(rootView, id);
      if (proofButton == null) {
        break missingId;
      }

      id = R.id.reflowButton;
      ImageButton reflowButton = ViewBindings.findChildViewById(rootView, id);
      if (reflowButton == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchForward;
      ImageButton searchForward = ViewBindings.findChildViewById(rootView, id);
      if (searchForward == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.sepsButton;
      ImageButton sepsButton = ViewBindings.findChildViewById(rootView, id);
      if (sepsButton == null) {
        break missingId;
      }

      id = R.id.strikeOutButton;
      ImageButton strikeOutButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeOutButton == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewAnimator switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageButton underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; the cast throws a ClassCastException if the
      // root is not a RelativeLayout, even though all lookups succeeded.
      return new EditdumppdfeditorBinding((RelativeLayout) rootView, acceptButton, annotType,
          cancelAcceptButton, cancelDeleteButton, cancelSearch, copyTextButton, deleteButton,
          docNameText, editAnnotButton, info, inkButton, linkButton, moreButton, outlineButton,
          pageNumber, pageSlider, printButton, proofButton, reflowButton, searchBack, searchButton,
          searchForward, searchText, sepsButton, strikeOutButton, switcher, underlineButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/searchText, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
