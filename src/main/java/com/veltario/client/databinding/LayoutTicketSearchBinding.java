/*
 * Collects seven required views of an inflated layout: three CellViewV2 rows, two RecyclerViews, a
 * ProximaTextView and a DividerView. Each is looked up by id under the root and held in a final
 * public field. bind works through them in field declaration order and throws a
 * NullPointerException naming the first id it cannot find. For example, a layout missing both
 * recyclers reports only ticketSearchCompliationsRecycler. Nothing is built until every lookup
 * succeeds, so a returned binding holds a view in every child field.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.ProximaTextView;

public final class LayoutTicketSearchBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellViewV2 ticketSearchCompilationsHeader;

  /**
   * The name matches R.id.ticketSearchCompliationsRecycler used in bind. The layout id must keep
   * that exact spelling, or the reference in bind no longer compiles.
   */
  @NonNull
  public final RecyclerView ticketSearchCompliationsRecycler;

  @NonNull
  public final ProximaTextView ticketSearchDescription;

  @NonNull
  public final CellViewV2 ticketSearchMortgage;

  @NonNull
  public final DividerView ticketSearchShowsDivider;

  @NonNull
  public final CellViewV2 ticketSearchShowsHeader;

  @NonNull
  public final RecyclerView ticketSearchShowsRecycler;

  /**
   * Private, and its only caller is bind, which calls it after every argument has been checked for
   * null.
   */
  private LayoutTicketSearchBinding(@NonNull View rootView,
      @NonNull CellViewV2 ticketSearchCompilationsHeader,
      @NonNull RecyclerView ticketSearchCompliationsRecycler,
      @NonNull ProximaTextView ticketSearchDescription, @NonNull CellViewV2 ticketSearchMortgage,
      @NonNull DividerView ticketSearchShowsDivider, @NonNull CellViewV2 ticketSearchShowsHeader,
      @NonNull RecyclerView ticketSearchShowsRecycler) {
    this.rootView = rootView;
    this.ticketSearchCompilationsHeader = ticketSearchCompilationsHeader;
    this.ticketSearchCompliationsRecycler = ticketSearchCompliationsRecycler;
    this.ticketSearchDescription = ticketSearchDescription;
    this.ticketSearchMortgage = ticketSearchMortgage;
    this.ticketSearchShowsDivider = ticketSearchShowsDivider;
    this.ticketSearchShowsHeader = ticketSearchShowsHeader;
    this.ticketSearchShowsRecycler = ticketSearchShowsRecycler;
  }

  @NonNull
  public static LayoutTicketSearchBinding bind(@NonNull View rootView) {
    // Lookups rely on the generic return type of findChildViewById. Each id must name a view of
    // the declared class, or the assignment throws ClassCastException.
    CellViewV2 ticketSearchCompilationsHeader = ViewBindings.findChildViewById(rootView, R.id.ticketSearchCompilationsHeader);
    if (ticketSearchCompilationsHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchCompilationsHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both recyclers are found by id only; no adapter or layout manager is attached here.
    RecyclerView ticketSearchCompliationsRecycler = ViewBindings.findChildViewById(rootView, R.id.ticketSearchCompliationsRecycler);
    if (ticketSearchCompliationsRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchCompliationsRecycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ProximaTextView ticketSearchDescription = ViewBindings.findChildViewById(rootView, R.id.ticketSearchDescription);
    if (ticketSearchDescription == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchDescription);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CellViewV2 ticketSearchMortgage = ViewBindings.findChildViewById(rootView, R.id.ticketSearchMortgage);
    if (ticketSearchMortgage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchMortgage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If this lookup fails, the first four lookups have already succeeded and their results are
    // dropped with the exception.
    DividerView ticketSearchShowsDivider = ViewBindings.findChildViewById(rootView, R.id.ticketSearchShowsDivider);
    if (ticketSearchShowsDivider == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchShowsDivider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CellViewV2 ticketSearchShowsHeader = ViewBindings.findChildViewById(rootView, R.id.ticketSearchShowsHeader);
    if (ticketSearchShowsHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchShowsHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RecyclerView ticketSearchShowsRecycler = ViewBindings.findChildViewById(rootView, R.id.ticketSearchShowsRecycler);
    if (ticketSearchShowsRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ticketSearchShowsRecycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments follow the constructor's parameter order. The three CellViewV2 values, and the two
    // RecyclerViews, share types. Swapping them would still compile but would bind views to the
    // wrong fields.
    return new LayoutTicketSearchBinding(rootView, ticketSearchCompilationsHeader,
        ticketSearchCompliationsRecycler, ticketSearchDescription, ticketSearchMortgage,
        ticketSearchShowsDivider, ticketSearchShowsHeader, ticketSearchShowsRecycler);
  }
}
