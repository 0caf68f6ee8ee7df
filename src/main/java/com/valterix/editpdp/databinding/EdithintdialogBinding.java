/*
 * Binds the edithintdialog layout to typed fields for a CheckBox, a TextView, a MaterialButton and
 * the ConstraintLayout root. inflate passes the inflated view to bind, which looks up again,
 * custom_text and done in that order and throws on the first one that is absent. parent is not
 * looked up but is the root itself.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;
import com.google.android.material.button.MaterialButton;

public final class EdithintdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox again;

  @NonNull
  public final TextView customText;

  @NonNull
  public final MaterialButton done;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  private EdithintdialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox again,
      @NonNull TextView customText, @NonNull MaterialButton done,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.again = again;
    this.customText = customText;
    this.done = done;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdithintdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdithintdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of parent;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.edithintdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdithintdialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.again;
      CheckBox again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      // The id custom_text becomes the field customText.
      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so a root that is not a
      // ConstraintLayout throws a ClassCastException here, after all three lookups succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new EdithintdialogBinding((ConstraintLayout) rootView, again, customText, done, parent);
    }
    // A missing view gives a message with a name of the form package:id/done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
