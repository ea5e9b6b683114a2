/*
 * Collects the three views of a description-editing screen under a ConstraintLayout root: a text
 * field, a save button and a top bar. bind checks them in field order, throws for the first
 * missing one, and casts the root only after all three are found.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEditAdvertDescriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldView editDescription;

  @NonNull
  public final ButtonView saveButton;

  @NonNull
  public final TopBarView topBar;

  private FragmentEditAdvertDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldView editDescription, @NonNull ButtonView saveButton,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.saveButton = saveButton;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentEditAdvertDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editDescription;
      // findChildViewById is generic, so this assignment inserts a cast to TextFieldView. A view
      // with this ID but of another class fails with a ClassCastException, not with the
      // NullPointerException below.
      TextFieldView editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentEditAdvertDescriptionBinding((ConstraintLayout) rootView, editDescription,
          saveButton, topBar);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
