/*
 * Gives typed access to the views of the photo preview dialog layout. bind looks up four children
 * (close button, photo, loader, placeholder) in that order and builds the binding only if all four
 * are found. The root is cast to FrameLayout and kept both as rootView for getRoot and as
 * windowArea.
 */
package com.veltario.coreandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.coreandroid.R;

/**
 * Typed references to the views of a layout rooted at a FrameLayout. Every field is non-null once
 * bind returns, because bind throws instead of returning with a view missing.
 */
public final class DialogPreviewPhotoBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * Same object as the root returned by getRoot; it is not looked up as a child.
   */
  @NonNull
  public final FrameLayout windowArea;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Called only from bind, with the views in lookup order once none of them is missing.
   */
  private DialogPreviewPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonClose, @NonNull PhotoView photoView, @NonNull LoaderView loader, @NonNull PlaceholderView placeholder) {
    this.rootView = rootView;
    this.windowArea = rootView;
    this.buttonClose = buttonClose;
    this.photoView = photoView;
    this.loader = loader;
    this.placeholder = placeholder;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still holding that lookup's id, so the exception names
    // the first missing view in the order buttonClose, photoView, loader, placeholder.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new DialogPreviewPhotoBinding((FrameLayout) rootView, buttonClose, photoView, loader, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the readable resource name; getResourceName itself throws if
    // the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
