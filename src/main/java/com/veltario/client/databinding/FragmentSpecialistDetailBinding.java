/*
 * Binds a ConstraintLayout-rooted detail layout of twelve views: two cards, a chat button, a
 * nested scroll area, a characteristics container, a feedback recycler with its title cell, info
 * and phone cells, a placeholder, a loader and a top bar. bind looks each one up once in field
 * order and passes all of them to the private constructor, so a returned binding never holds a
 * null field. The first missing id ends the lookup with an exception.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.action.CardActionView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSpecialistDetailBinding {
  private final ConstraintLayout rootView;

  public final CardActionView actionCard;

  public final ButtonView chatButton;

  public final NestedScrollView content;

  public final LinearLayout detailInfoCharacteristics;

  public final RecyclerView feedbackSpecialistRecycler;

  public final CellViewV2 feedbackSpecialistTitle;

  public final CellViewV2 infoBlock;

  public final CellViewV2 phone;

  public final PlaceholderView placeholder;

  /**
   * Typed as the uikit LoaderView, so callers use that class's API through this field.
   */
  public final LoaderView progress;

  public final CardPeopleView specialistView;

  public final TopBarView topBar;

  /**
   * Called only from bind. feedbackSpecialistTitle, infoBlock and phone share the type CellViewV2,
   * so swapping those arguments at the call would compile but wire up the wrong cells.
   */
  private FragmentSpecialistDetailBinding(ConstraintLayout rootView,
      CardActionView actionCard, ButtonView chatButton,
      NestedScrollView content, LinearLayout detailInfoCharacteristics,
      RecyclerView feedbackSpecialistRecycler,
      CellViewV2 feedbackSpecialistTitle, CellViewV2 infoBlock,
      CellViewV2 phone, PlaceholderView placeholder,
      LoaderView progress, CardPeopleView specialistView,
      TopBarView topBar) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.chatButton = chatButton;
    this.content = content;
    this.detailInfoCharacteristics = detailInfoCharacteristics;
    this.feedbackSpecialistRecycler = feedbackSpecialistRecycler;
    this.feedbackSpecialistTitle = feedbackSpecialistTitle;
    this.infoBlock = infoBlock;
    this.phone = phone;
    this.placeholder = placeholder;
    this.progress = progress;
    this.specialistView = specialistView;
    this.topBar = topBar;
  }

  /**
   * Each check narrows the search result to the field's class. With twelve ids checked in
   * sequence, a layout missing both phone and topBar reports only phone, since the block is left
   * at the first failure.
   */
  public static FragmentSpecialistDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionCard;
      CardActionView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ButtonView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.content;
      // Expected to be a NestedScrollView. A plain ScrollView under this id is not that class and
      // fails the assignment with ClassCastException.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailInfoCharacteristics;
      LinearLayout detailInfoCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoCharacteristics == null) {
        break missingId;
      }

      id = R.id.feedbackSpecialistRecycler;
      RecyclerView feedbackSpecialistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpecialistRecycler == null) {
        break missingId;
      }

      id = R.id.feedbackSpecialistTitle;
      CellViewV2 feedbackSpecialistTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpecialistTitle == null) {
        break missingId;
      }

      id = R.id.infoBlock;
      CellViewV2 infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.phone;
      CellViewV2 phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      LoaderView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.specialistView;
      CardPeopleView specialistView = ViewBindings.findChildViewById(rootView, id);
      if (specialistView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast is done last, after every child is found, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new FragmentSpecialistDetailBinding((ConstraintLayout) rootView, actionCard, chatButton,
          content, detailInfoCharacteristics, feedbackSpecialistRecycler, feedbackSpecialistTitle,
          infoBlock, phone, placeholder, progress, specialistView, topBar);
    }
    // getResourceName gives the package-qualified name of the failed id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
