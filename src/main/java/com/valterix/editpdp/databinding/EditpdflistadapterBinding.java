/*
 * Holds typed references to the views of one row layout that shows a PDF entry, so callers can
 * reach its name, size, date text and icons without repeated id lookups. Callers either inflate
 * the layout through an inflate method or pass an existing view to bind. Both routes end in bind,
 * which resolves every required child once and passes them to the private constructor. The
 * references are final once built, and getRoot returns the top RelativeLayout.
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

public final class EditpdflistadapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout mainLayouts;

  @NonNull
  public final View mainView;

  @NonNull
  public final ImageView more;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView pdfDate;

  @NonNull
  public final TextView pdfname;

  @NonNull
  public final TextView pdfsize;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView viewDivider;

  private EditpdflistadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull ImageView listIcon, @NonNull ImageView lock,
      @NonNull LinearLayout mainLayouts, @NonNull View mainView, @NonNull ImageView more,
      @NonNull RelativeLayout parent, @NonNull TextView pdfDate, @NonNull TextView pdfname,
      @NonNull TextView pdfsize, @NonNull ImageView selectIcon, @NonNull TextView viewDivider) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.listIcon = listIcon;
    this.lock = lock;
    this.mainLayouts = mainLayouts;
    this.mainView = mainView;
    this.more = more;
    this.parent = parent;
    this.pdfDate = pdfDate;
    this.pdfname = pdfname;
    this.pdfsize = pdfsize;
    this.selectIcon = selectIcon;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditpdflistadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditpdflistadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params but the call returns the
    // inflated row instead of the parent, so bind always receives the row.
    View root = inflater.inflate(R.layout.editpdflistadapter, parent, false);
    // Passing true here with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditpdflistadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first missing view in the order listed here.
    missingId: {
      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mainLayouts;
      LinearLayout mainLayouts = ViewBindings.findChildViewById(rootView, id);
      if (mainLayouts == null) {
        break missingId;
      }

      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, before pdfDate
      // and the later views are checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pdfDate;
      TextView pdfDate = ViewBindings.findChildViewById(rootView, id);
      if (pdfDate == null) {
        break missingId;
      }

      id = R.id.pdfname;
      TextView pdfname = ViewBindings.findChildViewById(rootView, id);
      if (pdfname == null) {
        break missingId;
      }

      id = R.id.pdfsize;
      TextView pdfsize = ViewBindings.findChildViewById(rootView, id);
      if (pdfsize == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      TextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast again for the rootView
      // field.
      return new EditpdflistadapterBinding((RelativeLayout) rootView, childLayout, listIcon, lock,
          mainLayouts, mainView, more, parent, pdfDate, pdfname, pdfsize, selectIcon, viewDivider);
    }
    // Turns the numeric id into its full resource name for the message; for example, if pdfsize is
    // absent, id still equals R.id.pdfsize and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
