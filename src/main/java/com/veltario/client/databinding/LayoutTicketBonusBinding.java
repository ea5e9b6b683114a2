/*
 * Gives typed access to a header text plus a CellViewV2 cell and a text view each for
 * ticketBonusLoyalty and ticketBonusSecureDeal. Unlike the other bindings here, bind keeps the
 * root as a plain View with no cast, so any root type is accepted. It only requires the five ids
 * to be found beneath that root, in order.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.ProximaTextView;

public final class LayoutTicketBonusBinding {
  /**
   * Stored as the View passed to bind, without narrowing, since bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProximaTextView ticketBonusHeader;

  /**
   * ticketBonusLoyaltyCell and ticketBonusSecureDealCell share CellViewV2, just as the two text
   * fields share ProximaTextView; only the ids keep each pair apart.
   */
  @NonNull
  public final CellViewV2 ticketBonusLoyaltyCell;

  @NonNull
  public final ProximaTextView ticketBonusLoyaltyText;

  @NonNull
  public final CellViewV2 ticketBonusSecureDealCell;

  @NonNull
  public final ProximaTextView ticketBonusSecureDealText;

  private LayoutTicketBonusBinding(@NonNull View rootView,
      @NonNull ProximaTextView ticketBonusHeader, @NonNull CellViewV2 ticketBonusLoyaltyCell,
      @NonNull ProximaTextView ticketBonusLoyaltyText, @NonNull CellViewV2 ticketBonusSecureDealCell,
      @NonNull ProximaTextView ticketBonusSecureDealText) {
    this.rootView = rootView;
    this.ticketBonusHeader = ticketBonusHeader;
    this.ticketBonusLoyaltyCell = ticketBonusLoyaltyCell;
    this.ticketBonusLoyaltyText = ticketBonusLoyaltyText;
    this.ticketBonusSecureDealCell = ticketBonusSecureDealCell;
    this.ticketBonusSecureDealText = ticketBonusSecureDealText;
  }

  @NonNull
  public static LayoutTicketBonusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // The lookup order is header, loyalty cell, loyalty text, secure-deal cell, secure-deal text.
    // A null loyalty text stops at R.id.ticketBonusLoyaltyText and leaves both secure-deal views
    // unsearched.
    missingId: {
      id = R.id.ticketBonusHeader;
      ProximaTextView ticketBonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusHeader == null) {
        break missingId;
      }

      id = R.id.ticketBonusLoyaltyCell;
      CellViewV2 ticketBonusLoyaltyCell = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusLoyaltyCell == null) {
        break missingId;
      }

      id = R.id.ticketBonusLoyaltyText;
      ProximaTextView ticketBonusLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusLoyaltyText == null) {
        break missingId;
      }

      id = R.id.ticketBonusSecureDealCell;
      CellViewV2 ticketBonusSecureDealCell = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusSecureDealCell == null) {
        break missingId;
      }

      id = R.id.ticketBonusSecureDealText;
      ProximaTextView ticketBonusSecureDealText = ViewBindings.findChildViewById(rootView, id);
      if (ticketBonusSecureDealText == null) {
        break missingId;
      }

      // With no root cast, failures come from the lookups alone: an absent id throws below, and a
      // view of the wrong class fails at its typed assignment.
      return new LayoutTicketBonusBinding(rootView, ticketBonusHeader, ticketBonusLoyaltyCell,
          ticketBonusLoyaltyText, ticketBonusSecureDealCell, ticketBonusSecureDealText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
