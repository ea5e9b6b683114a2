/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes ten of its descendant
 * views as typed, non-null fields. The static bind method looks the views up one at a time under
 * the given root. It stops at the first id it cannot find and throws with that id's resource name.
 * Otherwise it passes every view to the private constructor in a single call, so any binding a
 * caller receives has all of its fields set.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalSpecialistBinding {
  /**
   * Holds the object passed to bind, cast to ConstraintLayout; if the inflated root is another
   * type, that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final MaterialCardView foundSpecialistView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ButtonView refuseSpecialist;

  @NonNull
  public final ButtonView searchButton;

  @NonNull
  public final FrameLayout searchSpecialistLayout;

  @NonNull
  public final LinearLayout specialistLayout;

  @NonNull
  public final MaterialCardView specialistView;

  @NonNull
  public final ProximaTextView startLayout;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private, so the lookups and null checks in bind are the only route to an instance; the
   * constructor itself only copies arguments and checks nothing.
   */
  private FragmentPersonalSpecialistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull MaterialCardView foundSpecialistView,
      @NonNull PlaceholderView placeholder, @NonNull ButtonView refuseSpecialist,
      @NonNull ButtonView searchButton, @NonNull FrameLayout searchSpecialistLayout,
      @NonNull LinearLayout specialistLayout, @NonNull MaterialCardView specialistView,
      @NonNull ProximaTextView startLayout, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.foundSpecialistView = foundSpecialistView;
    this.placeholder = placeholder;
    this.refuseSpecialist = refuseSpecialist;
    this.searchButton = searchButton;
    this.searchSpecialistLayout = searchSpecialistLayout;
    this.specialistLayout = specialistLayout;
    this.specialistView = specialistView;
    this.startLayout = startLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPersonalSpecialistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still naming the lookup that failed. The label and the later String local share a name,
    // which is legal because labels live in their own namespace.
    missingId: {
      id = R.id.alert;
      // findChildViewById searches the children of rootView, not rootView itself. Its result type
      // is inferred from the variable, so a view found under this id but of another class fails
      // here with ClassCastException rather than with the missing-view error.
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.foundSpecialistView;
      MaterialCardView foundSpecialistView = ViewBindings.findChildViewById(rootView, id);
      if (foundSpecialistView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.refuseSpecialist;
      ButtonView refuseSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (refuseSpecialist == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ButtonView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchSpecialistLayout;
      FrameLayout searchSpecialistLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSpecialistLayout == null) {
        break missingId;
      }

      id = R.id.specialistLayout;
      LinearLayout specialistLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialistLayout == null) {
        break missingId;
      }

      id = R.id.specialistView;
      MaterialCardView specialistView = ViewBindings.findChildViewById(rootView, id);
      if (specialistView == null) {
        break missingId;
      }

      id = R.id.startLayout;
      ProximaTextView startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing view is reported before
      // a wrong root type would be.
      return new FragmentPersonalSpecialistBinding((ConstraintLayout) rootView, alert,
          foundSpecialistView, placeholder, refuseSpecialist, searchButton, searchSpecialistLayout,
          specialistLayout, specialistView, startLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
