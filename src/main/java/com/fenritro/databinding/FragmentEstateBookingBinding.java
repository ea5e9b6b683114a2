/*
 * Wraps the views of a layout whose root is a ConstraintLayout in typed final fields, so callers
 * get each child without casting. The static bind method looks up six children by id in a fixed
 * order. It stops at the first one that is absent and throws a NullPointerException naming that
 * id's resource. Otherwise it passes all six, with the cast root, to the private constructor.
 */
package com.fenritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;
import com.fenritro.R;

public final class FragmentEstateBookingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ButtonView bookButton;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so every instance comes from bind with all seven references already found and
   * non-null.
   */
  private FragmentEstateBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull ButtonView bookButton, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.bookButton = bookButton;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentEstateBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // error path with id naming the view that was not found. If two views are absent, only the
    // earlier one in this order is reported.
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.bookButton;
      ButtonView bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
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

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new FragmentEstateBookingBinding((ConstraintLayout) rootView, alert, bookButton,
          loader, placeholder, recycler, topBar);
    }
    // getResourceName turns the numeric id into its package:id/entry form, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
