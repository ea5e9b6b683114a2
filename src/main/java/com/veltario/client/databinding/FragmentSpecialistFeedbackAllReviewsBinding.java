/*
 * Binds a LinearLayout-rooted reviews list: a feedback recycler, a placeholder, a loader and a top
 * bar. bind checks them in that order and returns a binding only when all four exist; otherwise it
 * throws with the first missing id's name.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSpecialistFeedbackAllReviewsBinding {
  private final LinearLayout rootView;

  public final RecyclerView feedbackSpecialistRecycler;

  public final PlaceholderView placeholder;

  /**
   * Declared as LoaderView although named progressBar, so code reading it gets the uikit loader
   * type, not the ProgressBar used in FragmentServiceCostBinding.
   */
  public final LoaderView progressBar;

  public final TopBarView topBar;

  private FragmentSpecialistFeedbackAllReviewsBinding(LinearLayout rootView,
      RecyclerView feedbackSpecialistRecycler, PlaceholderView placeholder,
      LoaderView progressBar, TopBarView topBar) {
    this.rootView = rootView;
    this.feedbackSpecialistRecycler = feedbackSpecialistRecycler;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.topBar = topBar;
  }

  /**
   * Searches descendants of rootView only. If feedbackSpecialistRecycler and placeholder are both
   * absent, the exception names feedbackSpecialistRecycler, since the block is left at the first
   * failed check.
   */
  public static FragmentSpecialistFeedbackAllReviewsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackSpecialistRecycler;
      RecyclerView feedbackSpecialistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpecialistRecycler == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoaderView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups succeed.
      return new FragmentSpecialistFeedbackAllReviewsBinding((LinearLayout) rootView,
          feedbackSpecialistRecycler, placeholder, progressBar, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
