/*
 * Binds a ConstraintLayout root to twelve required children, among them a loader, a placeholder, a
 * NestedScrollView, a participants RecyclerView and two CellViewV2 rows. bind searches for each by
 * id in field order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The fields are final and marked
 * @NonNull, which holds because no null lookup result gets past bind.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentChatInformationBinding {
  /**
   * The root kept as the ConstraintLayout it was cast to in bind. It is private, while the
   * children are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * notificationsSwitcher and report share the type CellViewV2, so swapping their ids in bind
   * would still compile and silently bind the wrong rows.
   */
  @NonNull
  public final CellViewV2 notificationsSwitcher;

  @NonNull
  public final LinearLayout objectContainer;

  @NonNull
  public final FrameLayout objectInfoContainer;

  @NonNull
  public final ProximaTextView objectText;

  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final CellViewV2 report;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TopBarView topBar;

  /**
   * Only bind calls this constructor. It copies each argument into the field of the same name and
   * performs no checks.
   */
  private FragmentChatInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull LoaderView loader, @NonNull LinearLayout mainContent,
      @NonNull CellViewV2 notificationsSwitcher, @NonNull LinearLayout objectContainer,
      @NonNull FrameLayout objectInfoContainer, @NonNull ProximaTextView objectText,
      @NonNull RecyclerView participants, @NonNull PlaceholderView placeholder,
      @NonNull CellViewV2 report, @NonNull NestedScrollView scrollContainer,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.loader = loader;
    this.mainContent = mainContent;
    this.notificationsSwitcher = notificationsSwitcher;
    this.objectContainer = objectContainer;
    this.objectInfoContainer = objectInfoContainer;
    this.objectText = objectText;
    this.participants = participants;
    this.placeholder = placeholder;
    this.report = report;
    this.scrollContainer = scrollContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentChatInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same pattern repeats in each step below: a null result breaks out of the labelled
      // block with id still set. So if every view up to objectText is present and participants is
      // missing, the thrown message names participants.
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.notificationsSwitcher;
      CellViewV2 notificationsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitcher == null) {
        break missingId;
      }

      id = R.id.objectContainer;
      LinearLayout objectContainer = ViewBindings.findChildViewById(rootView, id);
      if (objectContainer == null) {
        break missingId;
      }

      id = R.id.objectInfoContainer;
      // Declared as FrameLayout. If the view with this id is some other class, the implicit cast
      // on assignment throws ClassCastException instead of the missing-id error.
      FrameLayout objectInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoContainer == null) {
        break missingId;
      }

      id = R.id.objectText;
      ProximaTextView objectText = ViewBindings.findChildViewById(rootView, id);
      if (objectText == null) {
        break missingId;
      }

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.report;
      CellViewV2 report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException for any other root class.
      return new FragmentChatInformationBinding((ConstraintLayout) rootView, alert, loader,
          mainContent, notificationsSwitcher, objectContainer, objectInfoContainer, objectText,
          participants, placeholder, report, scrollContainer, topBar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is then
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
