/*
 * Holds typed references to the views of a single page layout: the drawing surface, its zoom
 * container, a page holder and a progress bar. Callers get it through inflate or bind, and both
 * resolve each child once in bind.
 */
package com.valterix.editpdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterix.editpdp.R;
import com.valterix.editpdp.draw.DrawView;
import com.valterix.editpdp.zoomview.android.zoomlayout.ZoomLayout;

public final class EditpdfpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RelativeLayout pageHolder;

  /**
   * Same object as the root; bind assigns it from rootView rather than by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ZoomLayout zoomLayout;

  private EditpdfpageBinding(@NonNull RelativeLayout rootView, @NonNull DrawView drawView,
      @NonNull RelativeLayout pageHolder, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progressbar, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.pageHolder = pageHolder;
    this.parent = parent;
    this.progressbar = progressbar;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditpdfpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditpdfpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so bind receives
    // the inflated page, not the container.
    View root = inflater.inflate(R.layout.editpdfpage, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditpdfpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the first missing id among
    // drawView, page_holder, progressbar and zoomLayout, checked in that order.
    missingId: {
      id = R.id.drawView;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.page_holder;
      RelativeLayout pageHolder = ViewBindings.findChildViewById(rootView, id);
      if (pageHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, before progressbar and
      // zoomLayout are checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      return new EditpdfpageBinding((RelativeLayout) rootView, drawView, pageHolder, parent,
          progressbar, zoomLayout);
    }
    // For instance, a layout without page_holder breaks out after the second lookup, and the
    // message carries the resource name of R.id.page_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
