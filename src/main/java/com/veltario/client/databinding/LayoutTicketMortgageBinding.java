/*
 * Wraps an inflated view and its required LinearLayout child ticketMortgageContainer. bind finds
 * it by id and stores it in a final public field, and throws a NullPointerException naming the id
 * when it is absent.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;

public final class LayoutTicketMortgageBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ticketMortgageContainer;

  private LayoutTicketMortgageBinding(@NonNull View rootView,
      @NonNull LinearLayout ticketMortgageContainer) {
    this.rootView = rootView;
    this.ticketMortgageContainer = ticketMortgageContainer;
  }

  @NonNull
  public static LayoutTicketMortgageBinding bind(@NonNull View rootView) {
    // The found view is assigned to a LinearLayout variable. A child with this id but a different
    // view class therefore throws ClassCastException here instead of returning null.
    LinearLayout ticketMortgageContainer = ViewBindings.findChildViewById(rootView, R.id.ticketMortgageContainer);
    if (ticketMortgageContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketMortgageContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTicketMortgageBinding(rootView, ticketMortgageContainer);
  }
}
