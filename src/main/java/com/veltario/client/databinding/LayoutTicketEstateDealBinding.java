/*
 * Wraps an inflated view and its required LinearLayout child with id criteriaContainer. bind looks
 * the child up once and returns a holder with final fields, or throws if the child is missing.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;

public final class LayoutTicketEstateDealBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout criteriaContainer;

  private LayoutTicketEstateDealBinding(@NonNull View rootView,
      @NonNull LinearLayout criteriaContainer) {
    this.rootView = rootView;
    this.criteriaContainer = criteriaContainer;
  }

  @NonNull
  public static LayoutTicketEstateDealBinding bind(@NonNull View rootView) {
    LinearLayout criteriaContainer = ViewBindings.findChildViewById(rootView, R.id.criteriaContainer);
    // A null lookup means the layout has no such child. The message ends with the full resource
    // name, in the form package:id/criteriaContainer.
    if (criteriaContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.criteriaContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTicketEstateDealBinding(rootView, criteriaContainer);
  }
}
