/*
 * Gives callers typed access to five named descendants of a LinearLayout root. The static bind
 * method searches for each id in declaration order. It returns a binding only when all five are
 * present, and otherwise throws naming the first id that is absent. The constructor is private, so
 * bind is the only way to get an instance.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentConstructionProgressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewV2 filter;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  /**
   * Stores the views unchecked; bind guarantees none is null before calling.
   */
  private FragmentConstructionProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CellViewV2 filter, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.filter = filter;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  /**
   * For example, if recycler is missing, filter, loader and placeholder have been found, id holds
   * R.id.recycler, topBar is never searched, and the exception names recycler.
   */
  @NonNull
  public static FragmentConstructionProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search is what lets the code after the block report the failing
      // view.
      id = R.id.filter;
      CellViewV2 filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentConstructionProgressBinding((LinearLayout) rootView, filter, loader,
          placeholder, recycler, topBar);
    }
    // Turns the recorded id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
