/*
 * Gives typed access to the loader, placeholder, SwipeRefreshLayout, tabs view and top bar of a
 * layout rooted in a LinearLayout. bind checks those five ids in order and either returns a fully
 * populated binding or throws, so a caller never sees one with an unset field.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.layouts.TabLayoutView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentTicketV2Binding {
  /**
   * Root from bind after its cast to LinearLayout; private, unlike the five view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayoutView tabs;

  /**
   * Spelled topbar here, while the ticket documents bindings use topBar; it is filled from the
   * view with R.id.topbar.
   */
  @NonNull
  public final TopBarView topbar;

  private FragmentTicketV2Binding(@NonNull LinearLayout rootView, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayoutView tabs, @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.topbar = topbar;
  }

  @NonNull
  public static FragmentTicketV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // The order is loader, placeholder, swipeRefreshLayout, tabs, topbar. If tabs is absent, id
    // still equals R.id.tabs at the break and topbar is never looked up.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayoutView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and a root of another type gives
      // ClassCastException here.
      return new FragmentTicketV2Binding((LinearLayout) rootView, loader, placeholder,
          swipeRefreshLayout, tabs, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
