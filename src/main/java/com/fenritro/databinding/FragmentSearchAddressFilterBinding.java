/*
 * Gives typed access to the views of a layout rooted in a LinearLayout: text fields, cells, nested
 * containers, a spacer, a button and a top bar. The static bind method looks up seventeen children
 * of the root by id, one after another, and hands them with the cast root to the private
 * constructor. The first lookup that returns null ends the sequence and becomes a
 * NullPointerException whose message names that id's resource. As a result, a binding either has
 * every field set or is never created.
 */
package com.fenritro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;
import com.fenritro.R;

public final class FragmentSearchAddressFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFieldView building;

  @NonNull
  public final CellViewV2 city;

  /**
   * container is looked up like every other child, so it must be a descendant of the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextFieldView corpus;

  @NonNull
  public final TextFieldView corpusNumber;

  @NonNull
  public final CellViewV2 direction;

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
  public final TextFieldView letter;

  @NonNull
  public final TextFieldView number;

  @NonNull
  public final Space shortCorpusSpace;

  @NonNull
  public final CellViewV2 street;

  @NonNull
  public final TopBarView toolbar;

  /**
   * Private and only called from bind, once all seventeen lookups have succeeded.
   */
  private FragmentSearchAddressFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldView building, @NonNull CellViewV2 city, @NonNull LinearLayout container,
      @NonNull TextFieldView corpus, @NonNull TextFieldView corpusNumber,
      @NonNull CellViewV2 direction, @NonNull CellViewV2 district, @NonNull ButtonView doneButton,
      @NonNull ConstraintLayout houseContainer, @NonNull TextView houseContainerTitle,
      @NonNull TextFieldView houseNumber, @NonNull LinearLayout houseShortContainer,
      @NonNull TextFieldView letter, @NonNull TextFieldView number,
      @NonNull Space shortCorpusSpace, @NonNull CellViewV2 street, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.building = building;
    this.city = city;
    this.container = container;
    this.corpus = corpus;
    this.corpusNumber = corpusNumber;
    this.direction = direction;
    this.district = district;
    this.doneButton = doneButton;
    this.houseContainer = houseContainer;
    this.houseContainerTitle = houseContainerTitle;
    this.houseNumber = houseNumber;
    this.houseShortContainer = houseShortContainer;
    this.letter = letter;
    this.number = number;
    this.shortCorpusSpace = shortCorpusSpace;
    this.street = street;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchAddressFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the alphabetical order of their ids. When several views are missing, only the
    // first in that order is named, so fixing one may reveal the next on the following bind.
    missingId: {
      id = R.id.building;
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

      id = R.id.direction;
      CellViewV2 direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.district;
      CellViewV2 district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camelCase, so a failure here reports a
      // resource entry named done_button, not doneButton.
      id = R.id.done_button;
      ButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.houseContainer;
      // houseContainer and the views after it are each searched from the root, so children nested
      // inside it are still found without first locating it.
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

      id = R.id.shortCorpusSpace;
      Space shortCorpusSpace = ViewBindings.findChildViewById(rootView, id);
      if (shortCorpusSpace == null) {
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all lookups have succeeded.
      return new FragmentSearchAddressFilterBinding((LinearLayout) rootView, building, city,
          container, corpus, corpusNumber, direction, district, doneButton, houseContainer,
          houseContainerTitle, houseNumber, houseShortContainer, letter, number, shortCorpusSpace,
          street, toolbar);
    }
    // id still holds the value set just before the failed lookup, which getResourceName expands to
    // its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
