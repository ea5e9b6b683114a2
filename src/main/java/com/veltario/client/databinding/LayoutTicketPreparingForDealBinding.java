/*
 * Resolves three required children of an inflated view and keeps them with the root in final
 * fields: two LinearLayout containers and a CardObjectViewClient. bind checks them in a fixed
 * order: criteriaContainer, then ticketPreparingForDealInfoContainer, then the card. It stops at
 * the first missing one, so the exception names the earliest absent id and the later lookups are
 * skipped.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.objectsuiclient.card.CardObjectViewClient;

public final class LayoutTicketPreparingForDealBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout criteriaContainer;

  @NonNull
  public final LinearLayout ticketPreparingForDealInfoContainer;

  @NonNull
  public final CardObjectViewClient ticketPreparingForDealObject;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutTicketPreparingForDealBinding(@NonNull View rootView,
      @NonNull LinearLayout criteriaContainer,
      @NonNull LinearLayout ticketPreparingForDealInfoContainer,
      @NonNull CardObjectViewClient ticketPreparingForDealObject) {
    this.rootView = rootView;
    this.criteriaContainer = criteriaContainer;
    this.ticketPreparingForDealInfoContainer = ticketPreparingForDealInfoContainer;
    this.ticketPreparingForDealObject = ticketPreparingForDealObject;
  }

  @NonNull
  public static LayoutTicketPreparingForDealBinding bind(@NonNull View rootView) {
    LinearLayout criteriaContainer = ViewBindings.findChildViewById(rootView, R.id.criteriaContainer);
    if (criteriaContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.criteriaContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Each lookup builds its own message from getResourceName, so a missing info container reports
    // its own id and not criteriaContainer.
    LinearLayout ticketPreparingForDealInfoContainer = ViewBindings.findChildViewById(rootView, R.id.ticketPreparingForDealInfoContainer);
    if (ticketPreparingForDealInfoContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketPreparingForDealInfoContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The card is typed as CardObjectViewClient. A child with this id of another class throws
    // ClassCastException on assignment.
    CardObjectViewClient ticketPreparingForDealObject = ViewBindings.findChildViewById(rootView, R.id.ticketPreparingForDealObject);
    if (ticketPreparingForDealObject == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketPreparingForDealObject);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all three lookups found a view.
    return new LayoutTicketPreparingForDealBinding(rootView, criteriaContainer,
        ticketPreparingForDealInfoContainer, ticketPreparingForDealObject);
  }
}
