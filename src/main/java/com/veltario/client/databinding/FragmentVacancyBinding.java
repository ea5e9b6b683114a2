/*
 * Gives typed access to eight children of a ConstraintLayout-rooted layout: three LinearLayout
 * sections named conditions, requirements and responsibilities, the phoneOffice cell, a text view,
 * two buttons and a top bar. bind looks them up in alphabetical id order and builds the binding
 * only when all eight are present.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentVacancyBinding {
  /**
   * Root given to bind, narrowed to ConstraintLayout and held privately.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * conditions, requirements and responsibilities are all LinearLayout, so only their ids decide
   * which field gets which section.
   */
  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final CellViewV2 phoneOffice;

  @NonNull
  public final ProximaTextView proximaTextView;

  @NonNull
  public final LinearLayout requirements;

  /**
   * respond and siteAction share the ButtonView type and, like the LinearLayout fields, are
   * matched purely by id.
   */
  @NonNull
  public final ButtonView respond;

  @NonNull
  public final LinearLayout responsibilities;

  @NonNull
  public final ButtonView siteAction;

  @NonNull
  public final TopBarView vacancyToolbar;

  private FragmentVacancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conditions, @NonNull CellViewV2 phoneOffice,
      @NonNull ProximaTextView proximaTextView, @NonNull LinearLayout requirements,
      @NonNull ButtonView respond, @NonNull LinearLayout responsibilities,
      @NonNull ButtonView siteAction, @NonNull TopBarView vacancyToolbar) {
    this.rootView = rootView;
    this.conditions = conditions;
    this.phoneOffice = phoneOffice;
    this.proximaTextView = proximaTextView;
    this.requirements = requirements;
    this.respond = respond;
    this.responsibilities = responsibilities;
    this.siteAction = siteAction;
    this.vacancyToolbar = vacancyToolbar;
  }

  @NonNull
  public static FragmentVacancyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // The ids run from conditions to vacancyToolbar. If respond is missing, id is left at
    // R.id.respond, the exception names it, and responsibilities, siteAction and vacancyToolbar go
    // unsearched.
    missingId: {
      id = R.id.conditions;
      LinearLayout conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.phoneOffice;
      CellViewV2 phoneOffice = ViewBindings.findChildViewById(rootView, id);
      if (phoneOffice == null) {
        break missingId;
      }

      id = R.id.proximaTextView;
      ProximaTextView proximaTextView = ViewBindings.findChildViewById(rootView, id);
      if (proximaTextView == null) {
        break missingId;
      }

      id = R.id.requirements;
      LinearLayout requirements = ViewBindings.findChildViewById(rootView, id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.respond;
      ButtonView respond = ViewBindings.findChildViewById(rootView, id);
      if (respond == null) {
        break missingId;
      }

      id = R.id.responsibilities;
      LinearLayout responsibilities = ViewBindings.findChildViewById(rootView, id);
      if (responsibilities == null) {
        break missingId;
      }

      id = R.id.siteAction;
      ButtonView siteAction = ViewBindings.findChildViewById(rootView, id);
      if (siteAction == null) {
        break missingId;
      }

      id = R.id.vacancyToolbar;
      TopBarView vacancyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vacancyToolbar == null) {
        break missingId;
      }

      // The cast happens after all eight lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new FragmentVacancyBinding((ConstraintLayout) rootView, conditions, phoneOffice,
          proximaTextView, requirements, respond, responsibilities, siteAction, vacancyToolbar);
    }
    // getResourceName maps the id left by the break to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
