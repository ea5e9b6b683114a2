/*
 * Binds the loader, placeholder, SwipeRefreshLayout, tabs and top bar of a LinearLayout-rooted
 * layout to public final fields. Its ids, field types and lookup order are the same as
 * FragmentTicketV2Binding's, so the two classes differ only in name. bind either returns all five
 * views or throws on the first one it cannot find.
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

public final class FragmentTicketsBinding {
  /**
   * Kept as the LinearLayout the root was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * Holds whatever view carries R.id.swipeRefreshLayout under the root; a view with that id but of
   * another class would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayoutView tabs;

  @NonNull
  public final TopBarView topbar;

  private FragmentTicketsBinding(@NonNull LinearLayout rootView, @NonNull LoaderView loader,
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
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // A null at any step leaves this block with id naming that view; for a missing placeholder,
    // the message cites the placeholder id's resource name.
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

      return new FragmentTicketsBinding((LinearLayout) rootView, loader, placeholder,
          swipeRefreshLayout, tabs, topbar);
    }
    // Resolves the saved id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
