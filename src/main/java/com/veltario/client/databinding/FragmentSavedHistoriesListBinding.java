/*
 * Binds the list and top bar of a LinearLayout-rooted screen. bind finds both by ID and throws
 * with the name of whichever is missing first; otherwise it casts the root and stores the three
 * references.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSavedHistoriesListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsContainer;

  @NonNull
  public final TopBarView topBar;

  private FragmentSavedHistoriesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsContainer, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSavedHistoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemsContainer;
      RecyclerView itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a LinearLayout.
      return new FragmentSavedHistoriesListBinding((LinearLayout) rootView, itemsContainer, topBar);
    }
    // If itemsContainer is found but topBar is not, id equals R.id.topBar here and that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
