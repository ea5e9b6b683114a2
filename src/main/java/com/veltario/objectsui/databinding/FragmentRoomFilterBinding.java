/*
 * Gives typed access to the done button, the recycler and the top bar of a screen with a
 * LinearLayout root. bind resolves them in the order doneAction, recycler, topBar and returns a
 * binding only when every one is found.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.veltario.objectsui.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentRoomFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView doneAction;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  private FragmentRoomFilterBinding(@NonNull LinearLayout rootView, @NonNull ButtonView doneAction, @NonNull RecyclerView recycler, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.doneAction = doneAction;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentRoomFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and jumps past the return. With doneAction
    // present and recycler missing, the exception names recycler, and topBar is never looked up.
    missingId: {
      id = R.id.doneAction;
      ButtonView doneAction = ViewBindings.findChildViewById(rootView, id);
      if (doneAction == null) {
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

      // The fields are final and set only here, so a binding always refers to the views found by
      // this bind call; a root that is not a LinearLayout fails the cast.
      return new FragmentRoomFilterBinding((LinearLayout) rootView, doneAction, recycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
