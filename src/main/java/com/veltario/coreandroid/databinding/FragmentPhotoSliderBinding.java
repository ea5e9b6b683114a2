/*
 * Gives typed access to the views of the photo slider layout. bind looks up five children by id,
 * in the order flickDismissLayout, viewPager, topBar, footer, actionButton, and builds the binding
 * only when none is missing. The root is cast to FrameLayout and kept both as rootView for getRoot
 * and as conatainerPhotoSlider, so both name one view.
 */
package com.veltario.coreandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.veltario.uikit.HackyViewPager;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.flickdismisslayout.FlickDismissLayout;
import com.veltario.uikit.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.coreandroid.R;

/**
 * Typed references to the views of a layout rooted at a FrameLayout. Every field is non-null once
 * bind returns, because bind throws instead of returning with a view missing.
 */
public final class FragmentPhotoSliderBinding {
  @NonNull
  public final ButtonView actionButton;

  /**
   * Refers to the root view itself and is not looked up as a child.
   */
  @NonNull
  public final FrameLayout conatainerPhotoSlider;

  @NonNull
  public final FlickDismissLayout flickDismissLayout;

  @NonNull
  public final CellViewV2 footer;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Only bind calls this; the parameters come in lookup order, while the fields are declared
   * alphabetically.
   */
  private FragmentPhotoSliderBinding(@NonNull FrameLayout rootView, @NonNull FlickDismissLayout flickDismissLayout, @NonNull HackyViewPager viewPager, @NonNull TopBarView topBar, @NonNull CellViewV2 footer, @NonNull ButtonView actionButton) {
    this.rootView = rootView;
    this.conatainerPhotoSlider = rootView;
    this.flickDismissLayout = flickDismissLayout;
    this.viewPager = viewPager;
    this.topBar = topBar;
    this.footer = footer;
    this.actionButton = actionButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSliderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return and reaches the throw, with id still set
    // to the failed lookup. For example, a layout without a footer reports the footer id, and
    // actionButton is not searched for.
    missingId: {
      id = R.id.flickDismissLayout;
      FlickDismissLayout flickDismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (flickDismissLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.footer;
      CellViewV2 footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.actionButton;
      ButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentPhotoSliderBinding((FrameLayout) rootView, flickDismissLayout, viewPager, topBar, footer, actionButton);
    }
    // getResourceName converts the id to its full resource name for the message, and throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
