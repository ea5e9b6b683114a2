/*
 * Gives typed, direct access to four views inside an already-inflated layout whose root is a
 * LinearLayout: a placeholder, a uikit progress bar, a recycler and a top bar. bind is the only
 * way to build an instance. It resolves each child by resource id once and passes the results to
 * the private constructor, so every public field of a returned binding is non-null.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentServiceCostBinding {
  private final LinearLayout rootView;

  public final PlaceholderView placeholder;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerClass;

  public final TopBarView topBar;

  private FragmentServiceCostBinding(LinearLayout rootView,
      PlaceholderView placeholder, ProgressBar progressBar,
      RecyclerView recyclerClass, TopBarView topBar) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.recyclerClass = recyclerClass;
    this.topBar = topBar;
  }

  public static FragmentServiceCostBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id still holds
    // the id that failed, so if both recyclerClass and topBar are absent, only recyclerClass is
    // reported.
    missingId: {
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

      id = R.id.recyclerClass;
      RecyclerView recyclerClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClass == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentServiceCostBinding((LinearLayout) rootView, placeholder, progressBar,
          recyclerClass, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
