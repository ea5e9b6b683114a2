/*
 * Holds typed references to the views of a FrameLayout-rooted screen: an alert, a publish button,
 * a list and a top bar. The only way to get an instance is bind. It looks up each child by id in a
 * fixed order, stops at the first one that is missing, and otherwise passes all of them to the
 * private constructor.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCreateAdvertBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ButtonView publishButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentCreateAdvertBinding(@NonNull FrameLayout rootView, @NonNull AlertView alert,
      @NonNull ButtonView publishButton, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.publishButton = publishButton;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCreateAdvertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.publishButton;
      ButtonView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentCreateAdvertBinding((FrameLayout) rootView, alert, publishButton, recycler,
          topBar);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing publish
    // button gives a message ending in a name of the form package:id/publishButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
