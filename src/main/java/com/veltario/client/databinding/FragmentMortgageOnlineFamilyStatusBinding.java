/*
 * Holds typed references to the views of the family-status form so callers avoid repeated id
 * lookups. The static bind method searches the descendants of the given root for each required id
 * in a fixed order. It stops at the first id that finds nothing; otherwise it passes all
 * twenty-six found views, plus the root cast to LinearLayout, to the private constructor. Every
 * public field is final and set once, so a binding reflects the view tree as it was at bind time,
 * and a view replaced later is not picked up.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.ProgressButton;
import com.veltario.uikit.SingleLineView;
import com.veltario.uikit.TextInputEditText;
import com.veltario.uikit.TextInputLayout;
import com.veltario.uikit.Toolbar;
import com.veltario.uikit.TwoLineView;
import com.veltario.uikit.cell.CellViewV2;

/**
 * Instances come only from bind, because the constructor is private and this class has no other
 * factory.
 */
public final class FragmentMortgageOnlineFamilyStatusBinding {
  /**
   * The layout root as passed to bind, kept private unlike the child views, and typed LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each edit text here pairs with the input layout of the same stem (amountChildren,
   * minorChildren, name, patronymic, surname), but bind finds the two by separate id searches from
   * the root, so neither reference is reached through the other.
   */
  @NonNull
  public final TextInputEditText amountChildrenEditText;

  @NonNull
  public final TextInputLayout amountChildrenLayout;

  @NonNull
  public final CellViewV2 birthDate;

  /**
   * Dividers are separate views with their own ids, and bind requires them like any other view, so
   * a layout without one fails to bind even though a divider carries no input.
   */
  @NonNull
  public final DividerView birthDateDivider;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final CellViewV2 dateConclusion;

  @NonNull
  public final TwoLineView familyStatus;

  @NonNull
  public final DividerView familyStatusDivider;

  /**
   * liveTogether, presenceMarriageContract and takeIntoSpouseIncome are SwitchCompat views, so
   * their state is a checked boolean rather than text.
   */
  @NonNull
  public final SwitchCompat liveTogether;

  @NonNull
  public final DividerView liveTogetherDivider;

  @NonNull
  public final TextInputEditText minorChildrenEditText;

  @NonNull
  public final TextInputLayout minorChildrenLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText patronymicEditText;

  @NonNull
  public final TextInputLayout patronymicLayout;

  @NonNull
  public final SwitchCompat presenceMarriageContract;

  @NonNull
  public final DividerView presenceMarriageContractDivider;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final TwoLineView socialStatus;

  @NonNull
  public final DividerView socialStatusDivider;

  @NonNull
  public final SingleLineView spouseDetails;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final SwitchCompat takeIntoSpouseIncome;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMortgageOnlineFamilyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amountChildrenEditText,
      @NonNull TextInputLayout amountChildrenLayout, @NonNull CellViewV2 birthDate,
      @NonNull DividerView birthDateDivider, @NonNull ScrollView container,
      @NonNull CellViewV2 dateConclusion, @NonNull TwoLineView familyStatus,
      @NonNull DividerView familyStatusDivider, @NonNull SwitchCompat liveTogether,
      @NonNull DividerView liveTogetherDivider, @NonNull TextInputEditText minorChildrenEditText,
      @NonNull TextInputLayout minorChildrenLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText patronymicEditText,
      @NonNull TextInputLayout patronymicLayout, @NonNull SwitchCompat presenceMarriageContract,
      @NonNull DividerView presenceMarriageContractDivider, @NonNull ProgressButton saveButton,
      @NonNull TwoLineView socialStatus, @NonNull DividerView socialStatusDivider,
      @NonNull SingleLineView spouseDetails, @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameLayout, @NonNull SwitchCompat takeIntoSpouseIncome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountChildrenEditText = amountChildrenEditText;
    this.amountChildrenLayout = amountChildrenLayout;
    this.birthDate = birthDate;
    this.birthDateDivider = birthDateDivider;
    this.container = container;
    this.dateConclusion = dateConclusion;
    this.familyStatus = familyStatus;
    this.familyStatusDivider = familyStatusDivider;
    this.liveTogether = liveTogether;
    this.liveTogetherDivider = liveTogetherDivider;
    this.minorChildrenEditText = minorChildrenEditText;
    this.minorChildrenLayout = minorChildrenLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.patronymicEditText = patronymicEditText;
    this.patronymicLayout = patronymicLayout;
    this.presenceMarriageContract = presenceMarriageContract;
    this.presenceMarriageContractDivider = presenceMarriageContractDivider;
    this.saveButton = saveButton;
    this.socialStatus = socialStatus;
    this.socialStatusDivider = socialStatusDivider;
    this.spouseDetails = spouseDetails;
    this.surnameEditText = surnameEditText;
    this.surnameLayout = surnameLayout;
    this.takeIntoSpouseIncome = takeIntoSpouseIncome;
    this.toolbar = toolbar;
  }

  /**
   * Accepts any View, but ViewBindings.findChildViewById searches only the children of a
   * ViewGroup, so the root's own id never matches and a non-group root makes the first lookup
   * fail. The labeled block lets any failed lookup jump straight to the error path.
   */
  @NonNull
  public static FragmentMortgageOnlineFamilyStatusBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if both nameEditText and toolbar
      // were absent, id would hold R.id.nameEditText when the block is left, and only that name
      // would be reported.
      id = R.id.amountChildrenEditText;
      TextInputEditText amountChildrenEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountChildrenEditText == null) {
        break missingId;
      }

      id = R.id.amountChildrenLayout;
      TextInputLayout amountChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountChildrenLayout == null) {
        break missingId;
      }

      id = R.id.birthDate;
      CellViewV2 birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateDivider;
      DividerView birthDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (birthDateDivider == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateConclusion;
      CellViewV2 dateConclusion = ViewBindings.findChildViewById(rootView, id);
      if (dateConclusion == null) {
        break missingId;
      }

      id = R.id.familyStatus;
      TwoLineView familyStatus = ViewBindings.findChildViewById(rootView, id);
      if (familyStatus == null) {
        break missingId;
      }

      id = R.id.familyStatusDivider;
      DividerView familyStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (familyStatusDivider == null) {
        break missingId;
      }

      id = R.id.liveTogether;
      SwitchCompat liveTogether = ViewBindings.findChildViewById(rootView, id);
      if (liveTogether == null) {
        break missingId;
      }

      id = R.id.liveTogetherDivider;
      DividerView liveTogetherDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveTogetherDivider == null) {
        break missingId;
      }

      id = R.id.minorChildrenEditText;
      TextInputEditText minorChildrenEditText = ViewBindings.findChildViewById(rootView, id);
      if (minorChildrenEditText == null) {
        break missingId;
      }

      id = R.id.minorChildrenLayout;
      TextInputLayout minorChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (minorChildrenLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.patronymicEditText;
      TextInputEditText patronymicEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicEditText == null) {
        break missingId;
      }

      id = R.id.patronymicLayout;
      TextInputLayout patronymicLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronymicLayout == null) {
        break missingId;
      }

      id = R.id.presenceMarriageContract;
      SwitchCompat presenceMarriageContract = ViewBindings.findChildViewById(rootView, id);
      if (presenceMarriageContract == null) {
        break missingId;
      }

      id = R.id.presenceMarriageContractDivider;
      DividerView presenceMarriageContractDivider = ViewBindings.findChildViewById(rootView, id);
      if (presenceMarriageContractDivider == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.socialStatus;
      TwoLineView socialStatus = ViewBindings.findChildViewById(rootView, id);
      if (socialStatus == null) {
        break missingId;
      }

      id = R.id.socialStatusDivider;
      DividerView socialStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (socialStatusDivider == null) {
        break missingId;
      }

      id = R.id.spouseDetails;
      SingleLineView spouseDetails = ViewBindings.findChildViewById(rootView, id);
      if (spouseDetails == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      TextInputLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.takeIntoSpouseIncome;
      SwitchCompat takeIntoSpouseIncome = ViewBindings.findChildViewById(rootView, id);
      if (takeIntoSpouseIncome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast throws ClassCastException,
      // not the NullPointerException below, if the root is not a LinearLayout.
      return new FragmentMortgageOnlineFamilyStatusBinding((LinearLayout) rootView,
          amountChildrenEditText, amountChildrenLayout, birthDate, birthDateDivider, container,
          dateConclusion, familyStatus, familyStatusDivider, liveTogether, liveTogetherDivider,
          minorChildrenEditText, minorChildrenLayout, nameEditText, nameLayout, patronymicEditText,
          patronymicLayout, presenceMarriageContract, presenceMarriageContractDivider, saveButton,
          socialStatus, socialStatusDivider, spouseDetails, surnameEditText, surnameLayout,
          takeIntoSpouseIncome, toolbar);
    }
    // Converts the numeric id into its full resource name, for example
    // "com.veltario.client:id/toolbar", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so code catching
    // a specific type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
