/*
 * Wraps a LinearLayout-rooted layout and exposes eight descendant views: four TextFieldView
 * inputs, a ButtonView, a ScrollView, an AlertView and a TopBarView. bind fetches them in field
 * order. It throws a NullPointerException carrying the resource name of the first view not found.
 * Otherwise it passes all eight to the private constructor and casts the root to LinearLayout.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentProfileChangeNameBinding {
  /**
   * Typed LinearLayout, not ConstraintLayout as in the profile and phone bindings, because bind
   * casts the root to that class. If the layout's root element is anything else, bind throws
   * ClassCastException after its lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView birthDateEdit;

  @NonNull
  public final TextFieldView nameEdit;

  @NonNull
  public final TextFieldView patronymicEdit;

  @NonNull
  public final ButtonView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextFieldView surnameEdit;

  @NonNull
  public final TopBarView topBar;

  private FragmentProfileChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull AlertView alert, @NonNull TextFieldView birthDateEdit,
      @NonNull TextFieldView nameEdit, @NonNull TextFieldView patronymicEdit,
      @NonNull ButtonView save, @NonNull ScrollView scrollView,
      @NonNull TextFieldView surnameEdit, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.birthDateEdit = birthDateEdit;
    this.nameEdit = nameEdit;
    this.patronymicEdit = patronymicEdit;
    this.save = save;
    this.scrollView = scrollView;
    this.surnameEdit = surnameEdit;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentProfileChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.birthDateEdit;
      TextFieldView birthDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextFieldView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.patronymicEdit;
      TextFieldView patronymicEdit = ViewBindings.findChildViewById(rootView, id);
      if (patronymicEdit == null) {
        break missingId;
      }

      id = R.id.save;
      ButtonView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The child's own subtree is searched, so scrollView is found even when it sits deeper than
      // a direct child of the root.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups follow field order, so when both nameEdit and surnameEdit are absent, the
      // exception names nameEdit and surnameEdit is never searched.
      id = R.id.surnameEdit;
      TextFieldView surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The eight arguments follow the constructor's parameter order. Four of them share the type
      // TextFieldView, so the compiler cannot catch two of those being swapped.
      return new FragmentProfileChangeNameBinding((LinearLayout) rootView, alert, birthDateEdit,
          nameEdit, patronymicEdit, save, scrollView, surnameEdit, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
