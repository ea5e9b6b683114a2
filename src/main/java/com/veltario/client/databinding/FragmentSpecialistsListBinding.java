/*
 * Wraps an inflated layout rooted in a LinearLayout and exposes its segmented control, list,
 * loader, placeholder, tabs container and top bar as non-null fields. bind looks each child up by
 * id and stops at the first one that is absent; it then either builds the holder from all six
 * views or throws with the name of the missing id.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.controls.segmented.SegmentedControlView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSpecialistsListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedControlView action;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TopBarView topBar;

  private FragmentSpecialistsListBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedControlView action, @NonNull RecyclerView list,
      @NonNull LoaderView loader, @NonNull PlaceholderView placeholder,
      @NonNull LinearLayout tabsContainer, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.action = action;
    this.list = list;
    this.loader = loader;
    this.placeholder = placeholder;
    this.tabsContainer = tabsContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSpecialistsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding that view's id. If several views are absent, only the earliest one is reported.
    missingId: {
      id = R.id.action;
      SegmentedControlView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.tabsContainer;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new FragmentSpecialistsListBinding((LinearLayout) rootView, action, list, loader,
          placeholder, tabsContainer, topBar);
    }
    // For example, if action and list are found but loader is not, id equals R.id.loader, and
    // getResourceName yields a name of the form package:id/loader for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
