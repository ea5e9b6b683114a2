/*
 * Wraps a ConstraintLayout-rooted layout and exposes thirteen descendant views as non-null fields:
 * an AlertView, a TopBarView, two TableTextItemView fields and nine CellViewV2 fields. bind looks
 * them up in field order, which is also alphabetical order of the ids. At the first id that is not
 * found, it throws with that id's resource name. When all are found, the views go to the private
 * constructor in one call.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.table.text.TableTextItemView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final CellViewV2 avatarProfile;

  /**
   * birthDateProfile and fioProfile are typed TableTextItemView while the other rows are
   * CellViewV2. Changing either view's class in the layout requires changing the field, the
   * constructor parameter and the local in bind together, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final TableTextItemView birthDateProfile;

  @NonNull
  public final CellViewV2 emailProfile;

  @NonNull
  public final TableTextItemView fioProfile;

  @NonNull
  public final CellViewV2 notificationsSwitcher;

  @NonNull
  public final CellViewV2 passwordProfile;

  @NonNull
  public final CellViewV2 personalInformation;

  @NonNull
  public final CellViewV2 personalSpecialist;

  @NonNull
  public final CellViewV2 phoneNumber;

  @NonNull
  public final CellViewV2 signOutButton;

  @NonNull
  public final CellViewV2 socialNetworks;

  @NonNull
  public final TopBarView topBar;

  /**
   * Parameter order must match the argument order of the return statement in bind. Nine parameters
   * share the type CellViewV2, so swapping two of them still compiles but wires the wrong view to
   * a field.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull CellViewV2 avatarProfile, @NonNull TableTextItemView birthDateProfile,
      @NonNull CellViewV2 emailProfile, @NonNull TableTextItemView fioProfile,
      @NonNull CellViewV2 notificationsSwitcher, @NonNull CellViewV2 passwordProfile,
      @NonNull CellViewV2 personalInformation, @NonNull CellViewV2 personalSpecialist,
      @NonNull CellViewV2 phoneNumber, @NonNull CellViewV2 signOutButton,
      @NonNull CellViewV2 socialNetworks, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.avatarProfile = avatarProfile;
    this.birthDateProfile = birthDateProfile;
    this.emailProfile = emailProfile;
    this.fioProfile = fioProfile;
    this.notificationsSwitcher = notificationsSwitcher;
    this.passwordProfile = passwordProfile;
    this.personalInformation = personalInformation;
    this.personalSpecialist = personalSpecialist;
    this.phoneNumber = phoneNumber;
    this.signOutButton = signOutButton;
    this.socialNetworks = socialNetworks;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out at once, so lookups after the first missing view are never
    // attempted.
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.avatarProfile;
      CellViewV2 avatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfile == null) {
        break missingId;
      }

      id = R.id.birthDateProfile;
      TableTextItemView birthDateProfile = ViewBindings.findChildViewById(rootView, id);
      if (birthDateProfile == null) {
        break missingId;
      }

      id = R.id.emailProfile;
      CellViewV2 emailProfile = ViewBindings.findChildViewById(rootView, id);
      if (emailProfile == null) {
        break missingId;
      }

      id = R.id.fioProfile;
      TableTextItemView fioProfile = ViewBindings.findChildViewById(rootView, id);
      if (fioProfile == null) {
        break missingId;
      }

      id = R.id.notificationsSwitcher;
      CellViewV2 notificationsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitcher == null) {
        break missingId;
      }

      id = R.id.passwordProfile;
      CellViewV2 passwordProfile = ViewBindings.findChildViewById(rootView, id);
      if (passwordProfile == null) {
        break missingId;
      }

      id = R.id.personalInformation;
      CellViewV2 personalInformation = ViewBindings.findChildViewById(rootView, id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.personalSpecialist;
      CellViewV2 personalSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (personalSpecialist == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // Here phoneNumber is a CellViewV2, while the phone-edit binding above uses the same id for
      // a TextFieldView. Each binding resolves the id only under its own root, so the two do not
      // clash.
      CellViewV2 phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      CellViewV2 signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.socialNetworks;
      CellViewV2 socialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworks == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all thirteen locals are non-null, which is what lets every field carry
      // @NonNull.
      return new FragmentProfileBinding((ConstraintLayout) rootView, alert, avatarProfile,
          birthDateProfile, emailProfile, fioProfile, notificationsSwitcher, passwordProfile,
          personalInformation, personalSpecialist, phoneNumber, signOutButton, socialNetworks,
          topBar);
    }
    // This line is reached only when a view is missing. id is definitely assigned here because the
    // block sets it before any break can happen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
