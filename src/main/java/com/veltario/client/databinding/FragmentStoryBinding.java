/*
 * Holds the views of a screen whose root is a FrameLayout: an exit image, a loader and a
 * ViewAnimator, plus the root itself exposed as storyMainLayout. bind finds the three children by
 * id and throws with the name of the first one that is absent.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.loader.LoaderView;

public final class FragmentStoryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ViewAnimator storiesViewAnimator;

  @NonNull
  public final FrameLayout storyMainLayout;

  private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView exitImage,
      @NonNull LoaderView loader, @NonNull ViewAnimator storiesViewAnimator,
      @NonNull FrameLayout storyMainLayout) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.loader = loader;
    this.storiesViewAnimator = storiesViewAnimator;
    this.storyMainLayout = storyMainLayout;
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exitImage;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.storiesViewAnimator;
      ViewAnimator storiesViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (storiesViewAnimator == null) {
        break missingId;
      }

      // This view is not looked up by id; it is the root view cast to FrameLayout, the same object
      // stored as rootView, so it can never be the missing view.
      FrameLayout storyMainLayout = (FrameLayout) rootView;

      return new FragmentStoryBinding((FrameLayout) rootView, exitImage, loader,
          storiesViewAnimator, storyMainLayout);
    }
    // Reached only through break, when id is exitImage, loader or storiesViewAnimator. A root of
    // the wrong type fails instead at the casts above with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
