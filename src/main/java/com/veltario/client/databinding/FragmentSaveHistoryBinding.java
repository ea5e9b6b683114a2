/*
 * Binds the alert, scrollable container, list, notification switch cell, save button and top bar
 * of a layout rooted in a ConstraintLayout. Lookups run in the order the fields are declared, and
 * a null result breaks out to code that throws with the missing ID's resource name. When every
 * lookup succeeds, bind casts the root and builds the instance through the private constructor.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSaveHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  /**
   * Typed as NestedScrollView here, while FragmentSavedHistoriesListBinding binds the same
   * R.id.itemsContainer as a RecyclerView. ID constants are shared across the app, so each binding
   * works only against its own layout.
   */
  @NonNull
  public final NestedScrollView itemsContainer;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final CellViewV2 notificationsSwitcher;

  @NonNull
  public final ButtonView saveButton;

  @NonNull
  public final TopBarView topBar;

  private FragmentSaveHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull NestedScrollView itemsContainer,
      @NonNull RecyclerView listRecycler, @NonNull CellViewV2 notificationsSwitcher,
      @NonNull ButtonView saveButton, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.itemsContainer = itemsContainer;
    this.listRecycler = listRecycler;
    this.notificationsSwitcher = notificationsSwitcher;
    this.saveButton = saveButton;
    this.topBar = topBar;
  }

  /**
   * Six lookups, each guarded by a null check that breaks to the error path; nothing is stored
   * until all of them succeed.
   */
  @NonNull
  public static FragmentSaveHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      NestedScrollView itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.notificationsSwitcher;
      CellViewV2 notificationsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitcher == null) {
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

      // Casting to ConstraintLayout assumes the layout's top element is one; any other root type
      // raises ClassCastException here.
      return new FragmentSaveHistoryBinding((ConstraintLayout) rootView, alert, itemsContainer,
          listRecycler, notificationsSwitcher, saveButton, topBar);
    }
    // Example: with only notificationsSwitcher absent, the first three checks pass and the fourth
    // breaks. The message then carries the name of R.id.notificationsSwitcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
