/*
 * Binds the optiondialog layout's two buttons, close icon, inner linear layout and toolbar to
 * final fields. Callers use inflate, or call bind on a tree that already exists. bind checks the
 * five ids in order and throws a NullPointerException naming the first one that is absent, so
 * every instance it returns has all fields set.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;

public final class OptiondialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton advance;

  @NonNull
  public final AppCompatButton basic;

  @NonNull
  public final ImageView close;

  /**
   * Holds the view found under R.id.layout. The field name differs from the id name, so look for
   * R.id.layout in the layout file.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so only bind creates instances. advance and basic share a type, so swapping them here
   * or in the call would compile but would bind the wrong buttons.
   */
  private OptiondialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton advance, @NonNull AppCompatButton basic, @NonNull ImageView close,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.advance = advance;
    this.basic = basic;
    this.close = close;
    this.layout_2 = layout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterward means bind always gets the layout
    // root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.optiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptiondialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.advance;
      AppCompatButton advance = ViewBindings.findChildViewById(rootView, id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.basic;
      AppCompatButton basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Looked up by R.id.layout, so if this view is absent the message reports the name layout,
      // not layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all five children are found, so the root must be a
      // RelativeLayout or this line throws ClassCastException.
      return new OptiondialogBinding((RelativeLayout) rootView, advance, basic, close, layout2,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
