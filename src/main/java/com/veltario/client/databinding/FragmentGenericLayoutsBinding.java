/*
 * Holds typed references to five views under a ConstraintLayout root: an alert, a placeholder, a
 * progress bar, a top bar and a RecyclerView named uploadsContainer. The static bind method finds
 * these children by id, and the private constructor only stores them.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentGenericLayoutsBinding {
  /**
   * Set from bind's argument cast to ConstraintLayout, a cast made only after all five lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final RecyclerView uploadsContainer;

  private FragmentGenericLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull PlaceholderView placeholder,
      @NonNull ProgressBar progress, @NonNull TopBarView topBar,
      @NonNull RecyclerView uploadsContainer) {
    this.rootView = rootView;
    this.alert = alert;
    this.placeholder = placeholder;
    this.progress = progress;
    this.topBar = topBar;
    this.uploadsContainer = uploadsContainer;
  }

  @NonNull
  public static FragmentGenericLayoutsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming the view that failed; any view after it is never
    // checked.
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      // The variable's type is the uikit ProgressBar. A view of any other class under this id
      // fails the implicit cast with ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.uploadsContainer;
      RecyclerView uploadsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadsContainer == null) {
        break missingId;
      }

      // bind returns a non-null binding here. Its only other exit is the exception below, so
      // callers never receive null.
      return new FragmentGenericLayoutsBinding((ConstraintLayout) rootView, alert, placeholder,
          progress, topBar, uploadsContainer);
    }
    // The id here is whichever check failed first, for example progress when both progress and
    // topBar are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
