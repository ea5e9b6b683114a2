/*
 * Binds a ConstraintLayout root to five required children: an AlertView, a TextFieldView, a
 * ButtonView, a ScrollView and a TopBarView. bind looks each one up by id in field order. Once all
 * are found it hands them to the private constructor; otherwise it throws a NullPointerException
 * naming the first id that was missing.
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

public final class FragmentChangeEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView email;

  @NonNull
  public final ButtonView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopBarView topBar;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull TextFieldView email, @NonNull ButtonView save, @NonNull ScrollView scrollView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.email = email;
    this.save = save;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, a missing save button leaves id equal to R.id.save, and the message names that id.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.email;
      TextFieldView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.save;
      ButtonView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The constant here is R.id.topBar with a capital B, which is a different id from
      // R.id.topbar. A layout that uses the lowercase spelling fails this check.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root class, even
      // after all five lookups succeed.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, alert, email, save,
          scrollView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
