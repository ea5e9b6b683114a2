/*
 * Binds a scroll container, placeholder, progress bar, list, title cell and top bar of a
 * LinearLayout-rooted layout. bind checks the six IDs in turn and throws with the name of the
 * first that resolves to null. Only when all resolve does it cast the root and build the instance.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentServiceCostBenefitsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed NestedScrollView, whereas FragmentPropertyTransportBinding binds R.id.container as a
   * ScrollView. The declared type must match what this layout actually contains, or the assignment
   * from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CellViewV2 titleClass;

  @NonNull
  public final TopBarView topBar;

  private FragmentServiceCostBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView container, @NonNull PlaceholderView placeholder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull CellViewV2 titleClass, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.container = container;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.titleClass = titleClass;
    this.topBar = topBar;
  }

  /**
   * Nothing is stored until every lookup succeeds, so a failure leaves no partly built binding
   * behind.
   */
  @NonNull
  public static FragmentServiceCostBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleClass;
      CellViewV2 titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root other than LinearLayout.
      return new FragmentServiceCostBenefitsBinding((LinearLayout) rootView, container, placeholder,
          progressBar, recycler, titleClass, topBar);
    }
    // With placeholder missing, for example, container resolves, the second check breaks, and the
    // message reports R.id.placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
