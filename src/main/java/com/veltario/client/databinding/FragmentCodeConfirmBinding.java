/*
 * Gives callers typed access to six named descendants of a ConstraintLayout root. The static bind
 * method finds each one by id in declaration order. It either builds the binding or throws an
 * exception naming the first id it could not find. The constructor is private, so every instance
 * holds six non-null views.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCodeConfirmBinding {
  /**
   * Holds the root bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView codeField;

  @NonNull
  public final ProximaTextView codeTimeout;

  @NonNull
  public final ProximaTextView codeTitle;

  @NonNull
  public final ProximaTextView resendCode;

  @NonNull
  public final TopBarView topBar;

  /**
   * Assigns fields only; the null checks happen in bind before this is called.
   */
  private FragmentCodeConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull TextFieldView codeField, @NonNull ProximaTextView codeTimeout,
      @NonNull ProximaTextView codeTitle, @NonNull ProximaTextView resendCode,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.codeField = codeField;
    this.codeTimeout = codeTimeout;
    this.codeTitle = codeTitle;
    this.resendCode = resendCode;
    this.topBar = topBar;
  }

  /**
   * Stops at the first failed lookup. If codeTitle is absent, alert, codeField and codeTimeout
   * have been found, id holds R.id.codeTitle, and resendCode and topBar are never searched.
   */
  @NonNull
  public static FragmentCodeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that the code after the block knows which view failed.
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.codeField;
      TextFieldView codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.codeTimeout;
      ProximaTextView codeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (codeTimeout == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      ProximaTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.resendCode;
      ProximaTextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself is cast, not searched. A root of another layout class throws
      // ClassCastException here, after all six children were found.
      return new FragmentCodeConfirmBinding((ConstraintLayout) rootView, alert, codeField,
          codeTimeout, codeTitle, resendCode, topBar);
    }
    // Resolves the id recorded before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
