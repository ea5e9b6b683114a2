/*
 * Binds a LinearLayout-rooted screen with a RecyclerView, a SwipeRefreshLayout, a filter button, a
 * placeholder, a progress view and a top bar. bind finds the six views by ID in field order and
 * stops at the first one that is absent, reporting it by resource name. Otherwise it hands the
 * cast root and all six views to the private constructor, so every public field is set and
 * non-null.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.buttons.filter.FilterButtonView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

/**
 * Binding for the favourites list. progress is the ProgressBar from com.veltario.uikit, not
 * android.widget.ProgressBar, so the view under that ID must be of that class.
 */
public final class FragmentFavoriteListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FilterButtonView onMapButton;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TopBarView topBar;

  /**
   * Only bind calls this constructor, so the order of the six view parameters must match that
   * call.
   */
  private FragmentFavoriteListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull FilterButtonView onMapButton, @NonNull PlaceholderView placeholderView,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout refresher,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.list = list;
    this.onMapButton = onMapButton;
    this.placeholderView = placeholderView;
    this.progress = progress;
    this.refresher = refresher;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.onMapButton;
      FilterButtonView onMapButton = ViewBindings.findChildViewById(rootView, id);
      if (onMapButton == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts to the uikit ProgressBar. A view of another class under this ID
      // therefore throws a ClassCastException here rather than taking the missing-view path.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentFavoriteListBinding((LinearLayout) rootView, list, onMapButton,
          placeholderView, progress, refresher, topBar);
    }
    // For example, with refresher missing, list through progress were found and id is
    // R.id.refresher. topBar is never searched, and the message ends with that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
