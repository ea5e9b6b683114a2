/*
 * Gives callers typed access to twelve named descendants of a ConstraintLayout root, four of them
 * text fields. The static bind method looks up each id in declaration order. It stops at the first
 * one absent and throws with that id's resource name. Otherwise it passes all twelve views to the
 * private constructor. An instance therefore always holds a full set of non-null views, and no
 * layout is inflated here.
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
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCreateAdvertAddressBinding {
  /**
   * The root bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellViewV2 address;

  @NonNull
  public final AlertView alert;

  /**
   * One of four TextFieldView fields. Each must be that exact uikit type, or the lookup throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final TextFieldView flatNumberOnLanding;

  @NonNull
  public final CellViewV2 info;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final TextFieldView numberEntrance;

  @NonNull
  public final TextFieldView numberFlat;

  @NonNull
  public final TextFieldView numberPlot;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ButtonView saveButton;

  /**
   * Typed as ScrollView, so a view of another class under this id makes the cast in bind fail.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TopBarView topBar;

  /**
   * Stores the views without checking them; bind rejects any null before calling.
   */
  private FragmentCreateAdvertAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellViewV2 address, @NonNull AlertView alert,
      @NonNull TextFieldView flatNumberOnLanding, @NonNull CellViewV2 info,
      @NonNull LoaderView loader, @NonNull TextFieldView numberEntrance,
      @NonNull TextFieldView numberFlat, @NonNull TextFieldView numberPlot,
      @NonNull PlaceholderView placeholder, @NonNull ButtonView saveButton,
      @NonNull ScrollView scroll, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.address = address;
    this.alert = alert;
    this.flatNumberOnLanding = flatNumberOnLanding;
    this.info = info;
    this.loader = loader;
    this.numberEntrance = numberEntrance;
    this.numberFlat = numberFlat;
    this.numberPlot = numberPlot;
    this.placeholder = placeholder;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.topBar = topBar;
  }

  /**
   * Searches descendants for the twelve ids in field order. For example, if numberFlat is missing,
   * the first six lookups succeed, id holds R.id.numberFlat, and numberPlot, placeholder,
   * saveButton, scroll and topBar are never searched.
   */
  @NonNull
  public static FragmentCreateAdvertAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each search means a break at this step reports address.
      id = R.id.address;
      CellViewV2 address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.flatNumberOnLanding;
      TextFieldView flatNumberOnLanding = ViewBindings.findChildViewById(rootView, id);
      if (flatNumberOnLanding == null) {
        break missingId;
      }

      id = R.id.info;
      CellViewV2 info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.numberEntrance;
      TextFieldView numberEntrance = ViewBindings.findChildViewById(rootView, id);
      if (numberEntrance == null) {
        break missingId;
      }

      id = R.id.numberFlat;
      TextFieldView numberFlat = ViewBindings.findChildViewById(rootView, id);
      if (numberFlat == null) {
        break missingId;
      }

      id = R.id.numberPlot;
      TextFieldView numberPlot = ViewBindings.findChildViewById(rootView, id);
      if (numberPlot == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentCreateAdvertAddressBinding((ConstraintLayout) rootView, address, alert,
          flatNumberOnLanding, info, loader, numberEntrance, numberFlat, numberPlot, placeholder,
          saveButton, scroll, topBar);
    }
    // Converts the id left by the failing step into its resource name. The exception message then
    // names, for example, id/numberFlat rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
