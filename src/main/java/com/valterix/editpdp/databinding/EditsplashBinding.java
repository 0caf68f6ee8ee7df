/*
 * Holds typed references to the views of a splash layout: a title text, a button, a Lottie
 * animation view and a plain view under a RelativeLayout root. Inflating goes through bind, which
 * resolves all four children once, and getRoot returns that root.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valterix.editpdp.R;

public final class EditsplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final AppCompatButton permission;

  @NonNull
  public final LottieAnimationView splashanim;

  /**
   * Typed as plain View, so bind accepts any widget class for this id.
   */
  @NonNull
  public final View view;

  private EditsplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appname,
      @NonNull AppCompatButton permission, @NonNull LottieAnimationView splashanim,
      @NonNull View view) {
    this.rootView = rootView;
    this.appname = appname;
    this.permission = permission;
    this.splashanim = splashanim;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditsplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the splash root; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editsplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception after the block reports the first absent view
    // among appname, permission, splashanim and view.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.permission;
      AppCompatButton permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.splashanim;
      LottieAnimationView splashanim = ViewBindings.findChildViewById(rootView, id);
      if (splashanim == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new EditsplashBinding((RelativeLayout) rootView, appname, permission, splashanim, view);
    }
    // For example, a layout without the animation breaks at the third check with id equal to
    // R.id.splashanim, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
