/*
 * Binds the bank ticket screen: bind finds nine required descendants of the given root and stores
 * them together with the root. Two LinearLayouts are kept apart here. rootView_ is the view passed
 * to bind, cast to LinearLayout, while the public rootView is a child found by the id named
 * rootView; that child cannot be the root itself, because only children are searched.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;

public final class FragmentMortgageTicketBankBinding {
  /**
   * The underscore keeps this private root apart from the public rootView field below, which
   * always refers to a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final CellViewV2 mainTicket;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * A descendant layout with id rootView, not the argument given to bind, so this field is not the
   * layout root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardPeopleView specialist;

  @NonNull
  public final CellViewV2 specialistPhone;

  @NonNull
  public final ProximaTextView stubNoSpecAndPrograms;

  /**
   * Parameter order matters: rootView_ comes first and the inner rootView seventh, and both are
   * LinearLayout, so swapping them would still compile.
   */
  private FragmentMortgageTicketBankBinding(@NonNull LinearLayout rootView_,
      @NonNull Space bottomSpacing, @NonNull ScrollView content, @NonNull LoaderView loader,
      @NonNull CellViewV2 mainTicket, @NonNull PlaceholderView placeholder,
      @NonNull LinearLayout rootView, @NonNull CardPeopleView specialist,
      @NonNull CellViewV2 specialistPhone, @NonNull ProximaTextView stubNoSpecAndPrograms) {
    this.rootView_ = rootView_;
    this.bottomSpacing = bottomSpacing;
    this.content = content;
    this.loader = loader;
    this.mainTicket = mainTicket;
    this.placeholder = placeholder;
    this.rootView = rootView;
    this.specialist = specialist;
    this.specialistPhone = specialistPhone;
    this.stubNoSpecAndPrograms = stubNoSpecAndPrograms;
  }

  @NonNull
  public static FragmentMortgageTicketBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainTicket;
      CellViewV2 mainTicket = ViewBindings.findChildViewById(rootView, id);
      if (mainTicket == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The local is named rootViewLayout because the parameter rootView is already in scope; it
      // fills the constructor's inner rootView slot.
      id = R.id.rootView;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.specialist;
      CardPeopleView specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.specialistPhone;
      CellViewV2 specialistPhone = ViewBindings.findChildViewById(rootView, id);
      if (specialistPhone == null) {
        break missingId;
      }

      id = R.id.stubNoSpecAndPrograms;
      ProximaTextView stubNoSpecAndPrograms = ViewBindings.findChildViewById(rootView, id);
      if (stubNoSpecAndPrograms == null) {
        break missingId;
      }

      // On success the outer root goes into rootView_ and rootViewLayout into rootView.
      return new FragmentMortgageTicketBankBinding((LinearLayout) rootView, bottomSpacing, content,
          loader, mainTicket, placeholder, rootViewLayout, specialist, specialistPhone,
          stubNoSpecAndPrograms);
    }
    // For example, a missing loader leaves id equal to R.id.loader here, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
