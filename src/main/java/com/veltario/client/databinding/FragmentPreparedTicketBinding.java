/*
 * Wraps a layout whose root is a LinearLayout and exposes three descendant views: a LoaderView, a
 * PlaceholderView and a TopBarView. bind resolves them in that order. It either returns a binding
 * that holds all three or throws a NullPointerException naming the first missing id.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentPreparedTicketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TopBarView topBar;

  private FragmentPreparedTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderView loader, @NonNull PlaceholderView placeholder, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPreparedTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings above, this one casts the root to
      // LinearLayout; a root of any other type passes every lookup and then fails with
      // ClassCastException on this line.
      return new FragmentPreparedTicketBinding((LinearLayout) rootView, loader, placeholder,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
