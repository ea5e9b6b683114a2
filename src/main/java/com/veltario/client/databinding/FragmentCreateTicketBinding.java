/*
 * Gives typed access to a ConstraintLayout-rooted form with three text fields for message, phone
 * and time, plus an info cell, a create button, an alert and a top bar. bind checks the seven
 * children in alphabetical id order. It either returns a fully populated binding or throws an
 * exception naming the first id it could not find.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCreateTicketBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. All seven public fields are found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ButtonView createButton;

  @NonNull
  public final CellViewV2 infoView;

  @NonNull
  public final TextFieldView messageView;

  @NonNull
  public final TextFieldView phoneView;

  @NonNull
  public final TextFieldView timeView;

  @NonNull
  public final TopBarView topBar;

  /**
   * messageView, phoneView and timeView are all TextFieldView, so the compiler cannot catch them
   * being passed in the wrong order. The call in bind must list them in this sequence.
   */
  private FragmentCreateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull ButtonView createButton, @NonNull CellViewV2 infoView,
      @NonNull TextFieldView messageView, @NonNull TextFieldView phoneView,
      @NonNull TextFieldView timeView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.createButton = createButton;
    this.infoView = infoView;
    this.messageView = messageView;
    this.phoneView = phoneView;
    this.timeView = timeView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.createButton;
      ButtonView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.infoView;
      CellViewV2 infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextFieldView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The first gap ends the search. If both the phone and time fields are missing, only the
      // phone field is reported.
      id = R.id.phoneView;
      TextFieldView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextFieldView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentCreateTicketBinding((ConstraintLayout) rootView, alert, createButton,
          infoView, messageView, phoneView, timeView, topBar);
    }
    // Turns the numeric id into its resource name so the error is readable. For example, it gives
    // package:id/timeView when only the time field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
