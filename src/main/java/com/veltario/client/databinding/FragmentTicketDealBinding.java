/*
 * Binds a screen rooted in a FrameLayout and exposes an alert, a loader, a placeholder and a
 * RecyclerView. bind finds the four children by id in that order and throws with the name of the
 * first one that is absent.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;

public final class FragmentTicketDealBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView ticketRecycler;

  /**
   * The constructor is private, so instances come from bind, which passes only views it has
   * already checked for null.
   */
  private FragmentTicketDealBinding(@NonNull FrameLayout rootView, @NonNull AlertView alert,
      @NonNull LoaderView loader, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView ticketRecycler) {
    this.rootView = rootView;
    this.alert = alert;
    this.loader = loader;
    this.placeholder = placeholder;
    this.ticketRecycler = ticketRecycler;
  }

  @NonNull
  public static FragmentTicketDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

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

      id = R.id.ticketRecycler;
      RecyclerView ticketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketRecycler == null) {
        break missingId;
      }

      // All four lookups have passed, so the root is cast to FrameLayout. Any other root type
      // throws a ClassCastException here instead of the missing-view exception.
      return new FragmentTicketDealBinding((FrameLayout) rootView, alert, loader, placeholder,
          ticketRecycler);
    }
    // For instance, with alert present but loader absent, id stays R.id.loader, placeholder and
    // ticketRecycler are never looked up, and the message names loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
