/*
 * Collects typed references to the action button, loader, placeholder, list and top bar of one
 * screen layout whose root is a ConstraintLayout. bind looks the five children up by ID in
 * declaration order and throws, naming the first ID it cannot find. Otherwise it casts the root
 * and hands all views to the private constructor, which only stores them.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentReviewListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView buttonReview;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  private FragmentReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView buttonReview, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonReview = buttonReview;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  /**
   * Each lookup assigns id before searching, so a failed check leaves id naming the view that was
   * absent; the order below therefore decides which ID is reported when more than one is missing.
   */
  @NonNull
  public static FragmentReviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonReview;
      ButtonView buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException, not the missing-view error, if
      // bind is given a root of another type.
      return new FragmentReviewListBinding((ConstraintLayout) rootView, buttonReview, loader,
          placeholder, recycler, topBar);
    }
    // For instance a missing topBar yields the message with the resource name of R.id.topBar
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
