/*
 * Binds a FrameLayout-rooted screen with a done button, a RecyclerView and a top bar. Because
 * rootLayout is the root itself, bind searches for only three views and throws on the first one
 * that is missing.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEstimateFlatBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView doneAction;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as the private rootView, exposed publicly.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TopBarView topBar;

  private FragmentEstimateFlatBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonView doneAction, @NonNull RecyclerView recycler,
      @NonNull FrameLayout rootLayout, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.doneAction = doneAction;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentEstimateFlatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doneAction;
      ButtonView doneAction = ViewBindings.findChildViewById(rootView, id);
      if (doneAction == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by ID. It is cast before topBar is searched, so a
      // root that is not a FrameLayout throws a ClassCastException ahead of any missing-topBar
      // error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentEstimateFlatBinding((FrameLayout) rootView, doneAction, recycler,
          rootLayout, topBar);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
