/*
 * Gives typed access to a ConstraintLayout-rooted layout: two title cells, three LinearLayout
 * containers, an alert, a scroll view, a progress bar and a top bar. bind resolves all nine ids in
 * field order and stops at the first one not found. Callers therefore get either a fully populated
 * binding or an exception.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSocialNetworksBinding {
  private final ConstraintLayout rootView;

  public final CellViewV2 activeTitle;

  public final CellViewV2 addTitle;

  public final LinearLayout addedNetworks;

  public final AlertView alert;

  public final LinearLayout linearLayout;

  public final ScrollView networksContent;

  public final ProgressBar networksProgress;

  public final LinearLayout notAddedNetworks;

  public final TopBarView topBar;

  /**
   * Private and called only from bind. addedNetworks, linearLayout and notAddedNetworks all have
   * type LinearLayout, so reordering those arguments would still compile but store the wrong
   * views.
   */
  private FragmentSocialNetworksBinding(ConstraintLayout rootView,
      CellViewV2 activeTitle, CellViewV2 addTitle,
      LinearLayout addedNetworks, AlertView alert,
      LinearLayout linearLayout, ScrollView networksContent,
      ProgressBar networksProgress, LinearLayout notAddedNetworks,
      TopBarView topBar) {
    this.rootView = rootView;
    this.activeTitle = activeTitle;
    this.addTitle = addTitle;
    this.addedNetworks = addedNetworks;
    this.alert = alert;
    this.linearLayout = linearLayout;
    this.networksContent = networksContent;
    this.networksProgress = networksProgress;
    this.notAddedNetworks = notAddedNetworks;
    this.topBar = topBar;
  }

  /**
   * ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Passing a plain
   * view therefore makes the first check fail, and activeTitle is the id reported.
   */
  public static FragmentSocialNetworksBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activeTitle;
      CellViewV2 activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.addTitle;
      CellViewV2 addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.addedNetworks;
      LinearLayout addedNetworks = ViewBindings.findChildViewById(rootView, id);
      if (addedNetworks == null) {
        break missingId;
      }

      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.networksContent;
      ScrollView networksContent = ViewBindings.findChildViewById(rootView, id);
      if (networksContent == null) {
        break missingId;
      }

      id = R.id.networksProgress;
      ProgressBar networksProgress = ViewBindings.findChildViewById(rootView, id);
      if (networksProgress == null) {
        break missingId;
      }

      id = R.id.notAddedNetworks;
      LinearLayout notAddedNetworks = ViewBindings.findChildViewById(rootView, id);
      if (notAddedNetworks == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nine locals are non-null. The cast to ConstraintLayout is the last
      // check, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // message.
      return new FragmentSocialNetworksBinding((ConstraintLayout) rootView, activeTitle, addTitle,
          addedNetworks, alert, linearLayout, networksContent, networksProgress, notAddedNetworks,
          topBar);
    }
    // On a failed lookup, id holds that lookup's id. For example, a layout without
    // networksProgress reports networksProgress even if notAddedNetworks and topBar are also
    // missing, because later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
