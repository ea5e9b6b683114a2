/*
 * Binds the itemsContainer recycler and the top bar of a screen with a LinearLayout root. bind
 * succeeds only when both ids are found under the root; otherwise it throws NullPointerException
 * with the missing id's resource name.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.veltario.objectsui.R;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentBuilderProjectsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsContainer;

  @NonNull
  public final TopBarView topBar;

  private FragmentBuilderProjectsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsContainer, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentBuilderProjectsBinding bind(@NonNull View rootView) {
    int id;
    // itemsContainer is checked before topBar, so if both are absent the message names
    // itemsContainer.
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

      return new FragmentBuilderProjectsBinding((LinearLayout) rootView, itemsContainer, topBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
