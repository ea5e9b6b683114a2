/*
 * Holds typed references to six views under a LinearLayout root: a CellViewV2 named
 * liquidityPercent, a loader, a placeholder, a ScrollView, a text table and a top bar. bind looks
 * each one up by id and the private constructor stores them, so calling bind on a root the caller
 * already has is how an instance is made.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.table.text.TableTextView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentLiquidityBinding {
  /**
   * Root passed to bind. The LinearLayout cast happens only after every lookup succeeds, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewV2 liquidityPercent;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TableTextView table;

  @NonNull
  public final TopBarView topBar;

  private FragmentLiquidityBinding(@NonNull LinearLayout rootView,
      @NonNull CellViewV2 liquidityPercent, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull ScrollView scroll,
      @NonNull TableTextView table, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.liquidityPercent = liquidityPercent;
    this.loader = loader;
    this.placeholder = placeholder;
    this.scroll = scroll;
    this.table = table;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLiquidityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Control leaves this block either by returning the binding or by breaking with id set to the
    // first missing view's id.
    missingId: {
      id = R.id.liquidityPercent;
      CellViewV2 liquidityPercent = ViewBindings.findChildViewById(rootView, id);
      if (liquidityPercent == null) {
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

      id = R.id.scroll;
      // ScrollView here is the platform android.widget class. A view of another class under this
      // id throws ClassCastException at the assignment.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.table;
      TableTextView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentLiquidityBinding((LinearLayout) rootView, liquidityPercent, loader,
          placeholder, scroll, table, topBar);
    }
    // With loader and table both missing, the block breaks at loader and the message names loader
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
