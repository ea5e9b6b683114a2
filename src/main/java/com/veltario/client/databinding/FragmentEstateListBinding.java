/*
 * Binds a list screen whose LinearLayout root holds a RecyclerView, a SwipeRefreshLayout, two
 * filter buttons, an alert, a placeholder, a Lottie animation, a loader and a top bar. bind looks
 * up each child by ID in field order and reuses the root for listMainLayout rather than searching
 * for it. It builds the binding only when every lookup has returned a view. The first absent view
 * stops the search and is reported by its resource name in a NullPointerException.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.filter.DoubleFilterButtonView;
import com.veltario.uikit.buttons.filter.FilterButtonView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEstateListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final RecyclerView estateList;

  @NonNull
  public final DoubleFilterButtonView filterButton;

  /**
   * Refers to the same object as the private rootView, which makes it the public handle on the
   * root layout.
   */
  @NonNull
  public final LinearLayout listMainLayout;

  @NonNull
  public final FilterButtonView onMapButton;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final SwipeRefreshLayout refreshEstatesLayout;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final LoaderView usualLoader;

  /**
   * bind passes the same object for both rootView and listMainLayout, and the parameter order here
   * must match that call.
   */
  private FragmentEstateListBinding(@NonNull LinearLayout rootView, @NonNull AlertView alert,
      @NonNull RecyclerView estateList, @NonNull DoubleFilterButtonView filterButton,
      @NonNull LinearLayout listMainLayout, @NonNull FilterButtonView onMapButton,
      @NonNull PlaceholderView placeholderView, @NonNull LottieAnimationView progressLottie,
      @NonNull SwipeRefreshLayout refreshEstatesLayout, @NonNull TopBarView topBar,
      @NonNull LoaderView usualLoader) {
    this.rootView = rootView;
    this.alert = alert;
    this.estateList = estateList;
    this.filterButton = filterButton;
    this.listMainLayout = listMainLayout;
    this.onMapButton = onMapButton;
    this.placeholderView = placeholderView;
    this.progressLottie = progressLottie;
    this.refreshEstatesLayout = refreshEstatesLayout;
    this.topBar = topBar;
    this.usualLoader = usualLoader;
  }

  @NonNull
  public static FragmentEstateListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With filterButton absent, for example, id is left at
    // R.id.filterButton and the error names that ID, while the views from onMapButton on are never
    // searched.
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.estateList;
      RecyclerView estateList = ViewBindings.findChildViewById(rootView, id);
      if (estateList == null) {
        break missingId;
      }

      id = R.id.filterButton;
      DoubleFilterButtonView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The root view itself is the list's main layout.
      LinearLayout listMainLayout = (LinearLayout) rootView;

      // The cast of the root just above runs before this lookup. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, even if onMapButton or a later view is also
      // missing.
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

      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.refreshEstatesLayout;
      SwipeRefreshLayout refreshEstatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshEstatesLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.usualLoader;
      LoaderView usualLoader = ViewBindings.findChildViewById(rootView, id);
      if (usualLoader == null) {
        break missingId;
      }

      return new FragmentEstateListBinding((LinearLayout) rootView, alert, estateList, filterButton,
          listMainLayout, onMapButton, placeholderView, progressLottie, refreshEstatesLayout,
          topBar, usualLoader);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // exact layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
