/*
 * Wraps a LinearLayout-rooted layout and exposes sixteen descendant views as non-null fields. They
 * are five TextInputEditText and TextInputLayout pairs, three TwoLineView fields, a ScrollView, a
 * ProgressButton and a Toolbar; all but the ScrollView come from com.veltario.uikit. bind resolves
 * the views in alphabetical order of their ids and throws on the first missing one. Each text
 * input and its layout have separate ids, so both must be present for bind to succeed.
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

public final class FragmentPropertyEstateBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each edit-text field has a matching TextInputLayout field. The two are looked up
   * independently, so bind does not check that the edit text actually sits inside its layout.
   */
  @NonNull
  public final TextInputEditText acquisitionYearEditText;

  @NonNull
  public final TextInputLayout acquisitionYearLayout;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText areaEditText;

  @NonNull
  public final TextInputLayout areaLayout;

  @NonNull
  public final TwoLineView basisOfOwnership;

  /**
   * Named container but typed ScrollView; whatever view carries R.id.container is cast to
   * ScrollView, so a different class under that id throws ClassCastException.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TwoLineView estateType;

  @NonNull
  public final TextInputEditText marketValueEditText;

  @NonNull
  public final TextInputLayout marketValueLayout;

  @NonNull
  public final TextInputEditText roominessEditText;

  @NonNull
  public final TextInputLayout roominessLayout;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TwoLineView typeOfProperty;

  /**
   * Takes seventeen parameters: the root plus sixteen views. The five TextInputEditText parameters
   * share a type, and so do the five TextInputLayout ones, so the argument order in bind is all
   * that ties each view to its field.
   */
  private FragmentPropertyEstateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText acquisitionYearEditText,
      @NonNull TextInputLayout acquisitionYearLayout,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputEditText areaEditText, @NonNull TextInputLayout areaLayout,
      @NonNull TwoLineView basisOfOwnership, @NonNull ScrollView container,
      @NonNull TwoLineView estateType, @NonNull TextInputEditText marketValueEditText,
      @NonNull TextInputLayout marketValueLayout, @NonNull TextInputEditText roominessEditText,
      @NonNull TextInputLayout roominessLayout, @NonNull ProgressButton saveButton,
      @NonNull Toolbar toolbar, @NonNull TwoLineView typeOfProperty) {
    this.rootView = rootView;
    this.acquisitionYearEditText = acquisitionYearEditText;
    this.acquisitionYearLayout = acquisitionYearLayout;
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.areaEditText = areaEditText;
    this.areaLayout = areaLayout;
    this.basisOfOwnership = basisOfOwnership;
    this.container = container;
    this.estateType = estateType;
    this.marketValueEditText = marketValueEditText;
    this.marketValueLayout = marketValueLayout;
    this.roominessEditText = roominessEditText;
    this.roominessLayout = roominessLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.typeOfProperty = typeOfProperty;
  }

  @NonNull
  public static FragmentPropertyEstateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first absence is reported. If addressLayout and saveButton are both missing, the
    // sequence stops at addressLayout and saveButton is never searched.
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

      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.areaEditText;
      TextInputEditText areaEditText = ViewBindings.findChildViewById(rootView, id);
      if (areaEditText == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      TextInputLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      // TwoLineView lookups are interleaved with the text inputs because the order follows the ids
      // alphabetically, not by view type.
      id = R.id.basisOfOwnership;
      TwoLineView basisOfOwnership = ViewBindings.findChildViewById(rootView, id);
      if (basisOfOwnership == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.estateType;
      TwoLineView estateType = ViewBindings.findChildViewById(rootView, id);
      if (estateType == null) {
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

      id = R.id.roominessEditText;
      TextInputEditText roominessEditText = ViewBindings.findChildViewById(rootView, id);
      if (roominessEditText == null) {
        break missingId;
      }

      id = R.id.roominessLayout;
      TextInputLayout roominessLayout = ViewBindings.findChildViewById(rootView, id);
      if (roominessLayout == null) {
        break missingId;
      }

      // saveButton must be a ProgressButton or a subclass of it; otherwise the inferred cast on
      // this lookup throws ClassCastException instead of the missing-view error.
      id = R.id.saveButton;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Toolbar is com.veltario.uikit.Toolbar, per the import, not the platform or AndroidX class of
      // the same name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // typeOfProperty is the last lookup, so passing its null check means all fifteen earlier
      // ones succeeded as well.
      id = R.id.typeOfProperty;
      TwoLineView typeOfProperty = ViewBindings.findChildViewById(rootView, id);
      if (typeOfProperty == null) {
        break missingId;
      }

      // The cast root and all sixteen views go to the constructor in its parameter order. The cast
      // to LinearLayout is the final check, so a wrong root type shows up only once every view has
      // been found.
      return new FragmentPropertyEstateBinding((LinearLayout) rootView, acquisitionYearEditText,
          acquisitionYearLayout, addressEditText, addressLayout, areaEditText, areaLayout,
          basisOfOwnership, container, estateType, marketValueEditText, marketValueLayout,
          roominessEditText, roominessLayout, saveButton, toolbar, typeOfProperty);
    }
    // The name is resolved through the Resources of rootView. When the last lookup fails, the
    // message reads Missing required view with ID: followed by a name of the form
    // package:id/typeOfProperty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
