/*
 * Holds typed references to the views of one screen layout, found once from its root so callers
 * can reach each text input, the scroll container, toolbar, vehicle-type row and save button
 * without repeated ID lookups. Outside this class, the static bind method is the only way to get
 * an instance. It looks up sixteen child IDs in a fixed order and stops at the first one not
 * found, throwing with that ID's resource name. Otherwise it casts the root to LinearLayout and
 * hands everything to the private constructor, so each final field is set exactly once.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressButton;
import com.veltario.uikit.TextInputEditText;
import com.veltario.uikit.TextInputLayout;
import com.veltario.uikit.Toolbar;
import com.veltario.uikit.TwoLineView;

/**
 * Every field is final and non-null by contract, so once bind returns none of these references
 * needs a null check. If a layout change drops or renames one of these IDs, bind throws an
 * exception.
 */
public final class FragmentPropertyTransportBinding {
  /**
   * The root as passed to bind, already narrowed to LinearLayout by the cast there; it is kept
   * apart from the child views and is not a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five text inputs is an edit-text field plus a layout field, each under its own ID.
   * The two are looked up independently, so bind fails if either one is absent.
   */
  @NonNull
  public final TextInputEditText acquisitionYearEditText;

  @NonNull
  public final TextInputLayout acquisitionYearLayout;

  @NonNull
  public final TextInputEditText brandEditText;

  @NonNull
  public final TextInputLayout brandLayout;

  /**
   * findChildViewById returns its result through a generic type, so the value is cast to this
   * declared type on assignment. If the view under R.id.container is of another type, that
   * assignment throws ClassCastException instead of returning null.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextInputEditText marketValueEditText;

  @NonNull
  public final TextInputLayout marketValueLayout;

  @NonNull
  public final TextInputEditText modelEditText;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final TextInputEditText registrationNumberEditText;

  @NonNull
  public final TextInputLayout registrationNumberLayout;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TwoLineView vehicleType;

  @NonNull
  public final TextInputEditText yearOfIssueEditText;

  @NonNull
  public final TextInputLayout yearOfIssueLayout;

  /**
   * Only stores references; all checking happens in bind before this runs, so the arguments arrive
   * non-null and in the order used by the call in bind.
   */
  private FragmentPropertyTransportBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText acquisitionYearEditText,
      @NonNull TextInputLayout acquisitionYearLayout, @NonNull TextInputEditText brandEditText,
      @NonNull TextInputLayout brandLayout, @NonNull ScrollView container,
      @NonNull TextInputEditText marketValueEditText,
      @NonNull TextInputLayout marketValueLayout, @NonNull TextInputEditText modelEditText,
      @NonNull TextInputLayout modelLayout,
      @NonNull TextInputEditText registrationNumberEditText,
      @NonNull TextInputLayout registrationNumberLayout, @NonNull ProgressButton saveButton,
      @NonNull Toolbar toolbar, @NonNull TwoLineView vehicleType,
      @NonNull TextInputEditText yearOfIssueEditText, @NonNull TextInputLayout yearOfIssueLayout) {
    this.rootView = rootView;
    this.acquisitionYearEditText = acquisitionYearEditText;
    this.acquisitionYearLayout = acquisitionYearLayout;
    this.brandEditText = brandEditText;
    this.brandLayout = brandLayout;
    this.container = container;
    this.marketValueEditText = marketValueEditText;
    this.marketValueLayout = marketValueLayout;
    this.modelEditText = modelEditText;
    this.modelLayout = modelLayout;
    this.registrationNumberEditText = registrationNumberEditText;
    this.registrationNumberLayout = registrationNumberLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.vehicleType = vehicleType;
    this.yearOfIssueEditText = yearOfIssueEditText;
    this.yearOfIssueLayout = yearOfIssueLayout;
  }

  /**
   * Resolves each required child by ID. ViewBindings.findChildViewById searches the root's
   * descendants but not the root itself, and returns null when nothing matches, which each check
   * below catches.
   */
  @NonNull
  public static FragmentPropertyTransportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, for the error message.
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the error
    // path. The first missing ID in this order is the one reported, even if several are missing.
    missingId: {
      id = R.id.acquisitionYearEditText;
      TextInputEditText acquisitionYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionYearEditText == null) {
        break missingId;
      }

      id = R.id.acquisitionYearLayout;
      TextInputLayout acquisitionYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionYearLayout == null) {
        break missingId;
      }

      id = R.id.brandEditText;
      TextInputEditText brandEditText = ViewBindings.findChildViewById(rootView, id);
      if (brandEditText == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      TextInputLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.marketValueEditText;
      TextInputEditText marketValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketValueEditText == null) {
        break missingId;
      }

      id = R.id.marketValueLayout;
      TextInputLayout marketValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketValueLayout == null) {
        break missingId;
      }

      id = R.id.modelEditText;
      TextInputEditText modelEditText = ViewBindings.findChildViewById(rootView, id);
      if (modelEditText == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.registrationNumberEditText;
      TextInputEditText registrationNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberEditText == null) {
        break missingId;
      }

      id = R.id.registrationNumberLayout;
      TextInputLayout registrationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TwoLineView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.yearOfIssueEditText;
      TextInputEditText yearOfIssueEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearOfIssueEditText == null) {
        break missingId;
      }

      id = R.id.yearOfIssueLayout;
      TextInputLayout yearOfIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearOfIssueLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, an error separate from the missing-ID one.
      return new FragmentPropertyTransportBinding((LinearLayout) rootView, acquisitionYearEditText,
          acquisitionYearLayout, brandEditText, brandLayout, container, marketValueEditText,
          marketValueLayout, modelEditText, modelLayout, registrationNumberEditText,
          registrationNumberLayout, saveButton, toolbar, vehicleType, yearOfIssueEditText,
          yearOfIssueLayout);
    }
    // Example: if every view up to brandEditText is found but brandLayout is not, id equals
    // R.id.brandLayout here. getResourceName then turns it into a name of the form
    // package:id/brandLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object when the
    // layout does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
