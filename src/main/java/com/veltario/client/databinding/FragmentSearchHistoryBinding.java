/*
 * Binds a tab layout view and a top bar under a LinearLayout root. Lookups run tabLayout first,
 * then topBar. A missing one ends bind with an exception naming its ID, and only full success
 * reaches the constructor.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.layouts.TabLayoutView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSearchHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayoutView tabLayout;

  @NonNull
  public final TopBarView topBar;

  private FragmentSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayoutView tabLayout, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentSearchHistoryBinding((LinearLayout) rootView, tabLayout, topBar);
    }
    // When both views are missing, only R.id.tabLayout is reported, since the first failed check
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
