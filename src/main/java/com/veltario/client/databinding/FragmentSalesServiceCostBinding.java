/*
 * Binds four children of a LinearLayout root: a top bar, a progress bar, a list and a stub view.
 * bind resolves them by ID one after another, and the first lookup that returns null ends the
 * sequence with an exception naming that ID. An instance is built only when all four resolve.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.StubView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSalesServiceCostBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is camel case while its ID is R.id.cost_service_toolbar, as the lookup in bind
   * shows. Searching the layout for costServiceToolbar will not find the ID.
   */
  @NonNull
  public final TopBarView costServiceToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final StubView stubView;

  private FragmentSalesServiceCostBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView costServiceToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerClass, @NonNull StubView stubView) {
    this.rootView = rootView;
    this.costServiceToolbar = costServiceToolbar;
    this.progressBar = progressBar;
    this.recyclerClass = recyclerClass;
    this.stubView = stubView;
  }

  @NonNull
  public static FragmentSalesServiceCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cost_service_toolbar;
      TopBarView costServiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (costServiceToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerClass;
      RecyclerView recyclerClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClass == null) {
        break missingId;
      }

      id = R.id.stubView;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      // Reached only after all four null checks pass; the root cast throws ClassCastException for
      // any root type other than LinearLayout.
      return new FragmentSalesServiceCostBinding((LinearLayout) rootView, costServiceToolbar,
          progressBar, recyclerClass, stubView);
    }
    // Here id still holds the value from the failed lookup, for example R.id.stubView when only
    // the stub view is absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
