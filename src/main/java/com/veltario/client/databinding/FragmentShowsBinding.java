/*
 * Binds a LinearLayout-rooted list layout holding a loader, a placeholder, a recycler and a top
 * bar, each exposed as a final public field. bind checks them in that order and either returns a
 * binding with all four set or throws naming the first absent id.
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

public final class FragmentShowsBinding {
  private final LinearLayout rootView;

  public final LoaderView loader;

  public final PlaceholderView placeholder;

  public final RecyclerView recycler;

  public final TopBarView topBar;

  private FragmentShowsBinding(LinearLayout rootView, LoaderView loader,
      PlaceholderView placeholder, RecyclerView recycler,
      TopBarView topBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  public static FragmentShowsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      // The search covers descendants of rootView only, not rootView itself. The result is
      // assigned to a typed local, so a view found under this id but of another class fails here
      // with ClassCastException.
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

      return new FragmentShowsBinding((LinearLayout) rootView, loader, placeholder, recycler,
          topBar);
    }
    // Turns the numeric id left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
