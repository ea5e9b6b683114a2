/*
 * Binds a photo-uploads screen rooted in a ConstraintLayout, holding six required children: an
 * alert, a placeholder, a progress bar, a selection view, a top bar and the uploads RecyclerView.
 * bind searches them in a fixed order and stops at the first one absent, turning it into a
 * NullPointerException that carries the resource name. Otherwise it builds the binding through the
 * private constructor.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.selectobjects.SelectObjectsView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentAdvertUploadedPhotosBinding {
  private final ConstraintLayout rootView;

  public final AlertView alert;

  public final PlaceholderView placeholder;

  public final ProgressBar progress;

  public final SelectObjectsView selectPhotosView;

  public final TopBarView topBar;

  public final RecyclerView uploadsContainer;

  private FragmentAdvertUploadedPhotosBinding(ConstraintLayout rootView, AlertView alert,
      PlaceholderView placeholder, ProgressBar progress, SelectObjectsView selectPhotosView,
      TopBarView topBar, RecyclerView uploadsContainer) {
    this.rootView = rootView;
    this.alert = alert;
    this.placeholder = placeholder;
    this.progress = progress;
    this.selectPhotosView = selectPhotosView;
    this.topBar = topBar;
    this.uploadsContainer = uploadsContainer;
  }

  public static FragmentAdvertUploadedPhotosBinding bind(View rootView) {
    int id;
    // Lookups follow the field order, so with both progress and topBar missing the error reports
    // progress, since the search ends there.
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
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectPhotosView;
      SelectObjectsView selectPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotosView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.uploadsContainer;
      // uploadsContainer is checked last, so a layout lacking only it still passes the five
      // earlier lookups before failing.
      RecyclerView uploadsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadsContainer == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so no field of the binding is null.
      return new FragmentAdvertUploadedPhotosBinding((ConstraintLayout) rootView, alert, placeholder,
          progress, selectPhotosView, topBar, uploadsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
