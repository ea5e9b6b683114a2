/*
 * Wraps a layout whose root is a ConstraintLayout and exposes five descendant views as non-null
 * fields, including a TextFieldView and a ScrollView. bind looks each one up in a fixed order and
 * throws on the first that is absent. When all five are found, it builds the binding through the
 * private constructor.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentPhoneEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView phoneNumber;

  @NonNull
  public final ButtonView savePhone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopBarView topBar;

  private FragmentPhoneEditBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull TextFieldView phoneNumber, @NonNull ButtonView savePhone,
      @NonNull ScrollView scrollView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.phoneNumber = phoneNumber;
    this.savePhone = savePhone;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPhoneEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextFieldView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // If alert and phoneNumber are found but savePhone is not, this assignment leaves id equal
      // to R.id.savePhone, and the break below makes the exception name that view.
      id = R.id.savePhone;
      ButtonView savePhone = ViewBindings.findChildViewById(rootView, id);
      if (savePhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentPhoneEditBinding((ConstraintLayout) rootView, alert, phoneNumber,
          savePhone, scrollView, topBar);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends
    // with something like package:id/savePhone rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
