/*
 * Binds six child views of a ConstraintLayout-rooted screen to public final fields, including two
 * text fields of the same type. bind finds each by R.id in alphabetical order below the given
 * root, builds the object through the private constructor, and throws NullPointerException naming
 * the first id that is missing.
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

public final class FragmentPasswordEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ScrollView container;

  /**
   * newPassword and oldPassword are both TextFieldView; only the ids in bind keep them apart, so
   * swapping those ids would swap the fields silently.
   */
  @NonNull
  public final TextFieldView newPassword;

  @NonNull
  public final TextFieldView oldPassword;

  @NonNull
  public final ButtonView save;

  @NonNull
  public final TopBarView topBar;

  private FragmentPasswordEditBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull ScrollView container, @NonNull TextFieldView newPassword,
      @NonNull TextFieldView oldPassword, @NonNull ButtonView save, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.container = container;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.save = save;
    this.topBar = topBar;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return fails after every child has
   * been found.
   */
  @NonNull
  public static FragmentPasswordEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // newPassword is looked up before oldPassword, so when both are missing the error names
      // newPassword.
      id = R.id.newPassword;
      TextFieldView newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      TextFieldView oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.save;
      ButtonView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentPasswordEditBinding((ConstraintLayout) rootView, alert, container,
          newPassword, oldPassword, save, topBar);
    }
    // For example, if save is absent, the four earlier lookups succeed, id remains R.id.save,
    // topBar is never tried, and the message ends with the save resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
