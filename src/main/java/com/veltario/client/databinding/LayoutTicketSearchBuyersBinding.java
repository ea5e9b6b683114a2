/*
 * Holds four required children of an inflated view. Each CellViewV2 is paired by name with a
 * ProximaTextView: analytic with analyticInfo, and shows with showsInfo. bind looks them up in
 * that order and throws a NullPointerException with the full resource name of the first one
 * missing. It builds the holder only when all four are found.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.ProximaTextView;

public final class LayoutTicketSearchBuyersBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellViewV2 analytic;

  @NonNull
  public final ProximaTextView analyticInfo;

  @NonNull
  public final CellViewV2 shows;

  @NonNull
  public final ProximaTextView showsInfo;

  /**
   * Private constructor. The two CellViewV2 and the two ProximaTextView parameters share types, so
   * argument order alone decides which field receives which view.
   */
  private LayoutTicketSearchBuyersBinding(@NonNull View rootView, @NonNull CellViewV2 analytic,
      @NonNull ProximaTextView analyticInfo, @NonNull CellViewV2 shows,
      @NonNull ProximaTextView showsInfo) {
    this.rootView = rootView;
    this.analytic = analytic;
    this.analyticInfo = analyticInfo;
    this.shows = shows;
    this.showsInfo = showsInfo;
  }

  @NonNull
  public static LayoutTicketSearchBuyersBinding bind(@NonNull View rootView) {
    // The short ids analytic and shows are resolved through the app's R class, so they must exist
    // as ids in its resources for this to compile.
    CellViewV2 analytic = ViewBindings.findChildViewById(rootView, R.id.analytic);
    if (analytic == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.analytic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ProximaTextView analyticInfo = ViewBindings.findChildViewById(rootView, R.id.analyticInfo);
    if (analyticInfo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.analyticInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CellViewV2 shows = ViewBindings.findChildViewById(rootView, R.id.shows);
    if (shows == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.shows);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ProximaTextView showsInfo = ViewBindings.findChildViewById(rootView, R.id.showsInfo);
    if (showsInfo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.showsInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the views in the constructor's parameter order: analytic, analyticInfo, shows,
    // showsInfo.
    return new LayoutTicketSearchBuyersBinding(rootView, analytic, analyticInfo, shows, showsInfo);
  }
}
