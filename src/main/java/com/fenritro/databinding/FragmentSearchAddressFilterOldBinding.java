/*
 * Ties a layout whose root is a LinearLayout to typed references for nineteen views inside it.
 * bind looks each view up by its id in a fixed order and stops at the first one that is absent. It
 * then reports that id by resource name in a NullPointerException. When every view is found, bind
 * casts the root and passes everything to the private constructor, which only stores them. The
 * fields never change after that.
 */
package com.fenritro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.fenritro.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSearchAddressFilterOldBinding {
  /**
   * The view that bind received, typed as LinearLayout after the cast in bind. It is the only
   * field not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the id of the same name, with the
   * class declared here.
   */
  @NonNull
  public final TextFieldView building;

  @NonNull
  public final CellViewV2 city;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextFieldView corpus;

  @NonNull
  public final TextFieldView corpusNumber;

  @NonNull
  public final CellViewV2 district;

  @NonNull
  public final ButtonView doneButton;

  @NonNull
  public final ConstraintLayout houseContainer;

  @NonNull
  public final TextView houseContainerTitle;

  @NonNull
  public final TextFieldView houseNumber;

  @NonNull
  public final LinearLayout houseShortContainer;

  @NonNull
  public final TextFieldView landNumber;

  @NonNull
  public final LinearLayout landNumberContainer;

  @NonNull
  public final TextView landNumberContainerTitle;

  @NonNull
  public final TextFieldView letter;

  @NonNull
  public final TextFieldView number;

  @NonNull
  public final CellViewV2 street;

  @NonNull
  public final TopBarView toolbar;

  @NonNull
  public final CellViewV2 tract;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view. The
   * constructor checks nothing itself.
   */
  private FragmentSearchAddressFilterOldBinding(@NonNull LinearLayout rootView, @NonNull TextFieldView building, @NonNull CellViewV2 city, @NonNull LinearLayout container, @NonNull TextFieldView corpus, @NonNull TextFieldView corpusNumber, @NonNull CellViewV2 district, @NonNull ButtonView doneButton, @NonNull ConstraintLayout houseContainer, @NonNull TextView houseContainerTitle, @NonNull TextFieldView houseNumber, @NonNull LinearLayout houseShortContainer, @NonNull TextFieldView landNumber, @NonNull LinearLayout landNumberContainer, @NonNull TextView landNumberContainerTitle, @NonNull TextFieldView letter, @NonNull TextFieldView number, @NonNull CellViewV2 street, @NonNull TopBarView toolbar, @NonNull CellViewV2 tract) {
    this.rootView = rootView;
    this.building = building;
    this.city = city;
    this.container = container;
    this.corpus = corpus;
    this.corpusNumber = corpusNumber;
    this.district = district;
    this.doneButton = doneButton;
    this.houseContainer = houseContainer;
    this.houseContainerTitle = houseContainerTitle;
    this.houseNumber = houseNumber;
    this.houseShortContainer = houseShortContainer;
    this.landNumber = landNumber;
    this.landNumberContainer = landNumberContainer;
    this.landNumberContainerTitle = landNumberContainerTitle;
    this.letter = letter;
    this.number = number;
    this.street = street;
    this.toolbar = toolbar;
    this.tract = tract;
  }

  /**
   * rootView must be the inflated root of this layout. The lookups search below it, so a view that
   * is the root itself, or lies outside it, counts as missing.
   */
  @NonNull
  public static FragmentSearchAddressFilterOldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled block is left with
    // id still set, and the error after the block names that view.
    int id;
    // A labeled block is used instead of nested ifs. Each null result breaks out to the error code
    // and skips the remaining lookups and the return.
    missingId: {
      id = R.id.building;
      // findChildViewById is generic. A view with this id but a different class fails the implicit
      // cast on assignment with a ClassCastException, not the missing-view error.
      TextFieldView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.city;
      CellViewV2 city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.corpus;
      TextFieldView corpus = ViewBindings.findChildViewById(rootView, id);
      if (corpus == null) {
        break missingId;
      }

      id = R.id.corpusNumber;
      TextFieldView corpusNumber = ViewBindings.findChildViewById(rootView, id);
      if (corpusNumber == null) {
        break missingId;
      }

      id = R.id.district;
      CellViewV2 district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.houseContainer;
      ConstraintLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.houseContainerTitle;
      TextView houseContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseContainerTitle == null) {
        break missingId;
      }

      id = R.id.houseNumber;
      TextFieldView houseNumber = ViewBindings.findChildViewById(rootView, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.houseShortContainer;
      LinearLayout houseShortContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseShortContainer == null) {
        break missingId;
      }

      id = R.id.landNumber;
      TextFieldView landNumber = ViewBindings.findChildViewById(rootView, id);
      if (landNumber == null) {
        break missingId;
      }

      id = R.id.landNumberContainer;
      LinearLayout landNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (landNumberContainer == null) {
        break missingId;
      }

      id = R.id.landNumberContainerTitle;
      TextView landNumberContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (landNumberContainerTitle == null) {
        break missingId;
      }

      id = R.id.letter;
      TextFieldView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.number;
      TextFieldView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.street;
      CellViewV2 street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all nineteen views were found.
      id = R.id.tract;
      CellViewV2 tract = ViewBindings.findChildViewById(rootView, id);
      if (tract == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentSearchAddressFilterOldBinding((LinearLayout) rootView, building, city, container, corpus, corpusNumber, district, doneButton, houseContainer, houseContainerTitle, houseNumber, houseShortContainer, landNumber, landNumberContainer, landNumberContainerTitle, letter, number, street, toolbar, tract);
    }
    // For example, with no view under R.id.city the message ends in id/city, because
    // getResourceName gives the package, type and entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
