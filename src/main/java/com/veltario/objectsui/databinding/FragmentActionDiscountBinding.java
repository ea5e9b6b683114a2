/*
 * Holds typed references to the loader, placeholder, recycler and top bar of a screen whose root
 * is a LinearLayout. bind looks up the four ids under the given root in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws, naming the first id that was
 * not found.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.veltario.objectsui.R;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentActionDiscountBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  private FragmentActionDiscountBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loader, @NonNull PlaceholderView placeholder, @NonNull RecyclerView recycler, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentActionDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the return and reaching the throw below. For example, if loader and placeholder are found
    // but recycler is absent, id is R.id.recycler.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new FragmentActionDiscountBinding((LinearLayout) rootView, loader, placeholder, recycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
