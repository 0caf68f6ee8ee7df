/*
 * Holds typed references to the views of a save dialog layout, an input field plus three text
 * views, with a LinearLayout as root. Both inflate methods lead into bind, which resolves the four
 * children and builds the binding once.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class EditsavedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView txt;

  private EditsavedialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView done, @NonNull EditText name, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.done = done;
    this.name = name;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsavedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditsavedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated dialog; when attachToParent is
    // true, the caller must pass a non-null parent for addView below.
    View root = inflater.inflate(R.layout.editsavedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsavedialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so an early exit leaves id at the missing view; cancelTxt,
    // done, name and txt are checked in that order.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type shows up here as ClassCastException.
      return new EditsavedialogBinding((LinearLayout) rootView, cancelTxt, done, name, txt);
    }
    // If only done is missing, the chain breaks at the second check with id equal to R.id.done,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
