/*
 * Binds a screen rooted in a ConstraintLayout and exposes CellViewV2 rows (checkboxData,
 * checkboxTerm, memberHeadline, titleCell), a NestedScrollView content area, contractBody,
 * memberContainer, a buttonContainer, showMore and signButton buttons, a titleCard, a loader, a
 * placeholder and a top bar. It also holds a nested LayoutTicketContractWebviewBinding. bind looks
 * each child up by id in a fixed order. For contractWebviewContainer it hands the found View to
 * the nested binding's bind and stores the result instead of the view. Any missing child ends the
 * lookups with an exception that names the id's resource.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.moretext.CardMoreTextView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentTicketContractBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CellViewV2 checkboxData;

  @NonNull
  public final CellViewV2 checkboxTerm;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout contractBody;

  /**
   * This field holds a nested binding rather than a View, so callers reach that part of the layout
   * through the nested binding object.
   */
  @NonNull
  public final LayoutTicketContractWebviewBinding contractWebviewContainer;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final CellViewV2 memberHeadline;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ButtonView showMore;

  @NonNull
  public final ButtonView signButton;

  @NonNull
  public final CardMoreTextView titleCard;

  @NonNull
  public final CellViewV2 titleCell;

  @NonNull
  public final TopBarView topBar;

  /**
   * Many parameters share a type (four CellViewV2, two ButtonView), so the argument order must
   * match the field order; a swap still compiles.
   */
  private FragmentTicketContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull CellViewV2 checkboxData,
      @NonNull CellViewV2 checkboxTerm, @NonNull NestedScrollView content,
      @NonNull ConstraintLayout contractBody,
      @NonNull LayoutTicketContractWebviewBinding contractWebviewContainer,
      @NonNull LoaderView loader, @NonNull LinearLayout memberContainer,
      @NonNull CellViewV2 memberHeadline, @NonNull PlaceholderView placeholder,
      @NonNull ButtonView showMore, @NonNull ButtonView signButton,
      @NonNull CardMoreTextView titleCard, @NonNull CellViewV2 titleCell,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.checkboxData = checkboxData;
    this.checkboxTerm = checkboxTerm;
    this.content = content;
    this.contractBody = contractBody;
    this.contractWebviewContainer = contractWebviewContainer;
    this.loader = loader;
    this.memberContainer = memberContainer;
    this.memberHeadline = memberHeadline;
    this.placeholder = placeholder;
    this.showMore = showMore;
    this.signButton = signButton;
    this.titleCard = titleCard;
    this.titleCell = titleCell;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentTicketContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkboxData;
      CellViewV2 checkboxData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxData == null) {
        break missingId;
      }

      id = R.id.checkboxTerm;
      CellViewV2 checkboxTerm = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerm == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contractBody;
      ConstraintLayout contractBody = ViewBindings.findChildViewById(rootView, id);
      if (contractBody == null) {
        break missingId;
      }

      id = R.id.contractWebviewContainer;
      // Looked up as a plain View rather than a specific type because it is passed straight to the
      // nested bind below and is not stored itself.
      View contractWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractWebviewContainer == null) {
        break missingId;
      }
      // Runs before loader and the later ids are checked, so anything this nested bind throws
      // surfaces ahead of a missing loader, memberContainer or any later view. A failure here does
      // not pass through the missingId label.
      LayoutTicketContractWebviewBinding binding_contractWebviewContainer = LayoutTicketContractWebviewBinding.bind(contractWebviewContainer);

      // id is reassigned here, so a missing loader is reported as loader and not as
      // contractWebviewContainer.
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.memberContainer;
      LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.memberHeadline;
      CellViewV2 memberHeadline = ViewBindings.findChildViewById(rootView, id);
      if (memberHeadline == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.showMore;
      ButtonView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.signButton;
      ButtonView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.titleCard;
      CardMoreTextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.titleCell;
      CellViewV2 titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded and the nested bind returned. The root is
      // then cast to ConstraintLayout, which throws a ClassCastException for any other root type.
      return new FragmentTicketContractBinding((ConstraintLayout) rootView, buttonContainer,
          checkboxData, checkboxTerm, content, contractBody, binding_contractWebviewContainer,
          loader, memberContainer, memberHeadline, placeholder, showMore, signButton, titleCard,
          titleCell, topBar);
    }
    // Example: if checkboxTerm is missing, buttonContainer and checkboxData pass and id is
    // R.id.checkboxTerm at the break. Nothing after that lookup runs, including the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
