/*
 * Gives callers typed access to thirteen named descendants of a FrameLayout root, so no code has
 * to look up ids by hand. The static bind method is the only way to get an instance, because the
 * constructor is private. bind searches for each id in the order the fields are declared. If every
 * search succeeds, it passes all the views to the constructor. If one fails, it stops and throws
 * an exception naming that id. Nothing here inflates a layout, so the root passed in must already
 * contain every view.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;

public final class FragmentClosedTicketBinding {
  /**
   * Holds the root that bind was given, already cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final ProximaTextView bonusHeader;

  @NonNull
  public final CellViewV2 bonusLoyaltyCell;

  @NonNull
  public final ProximaTextView bonusLoyaltyText;

  @NonNull
  public final CellViewV2 bonusSecureDealCell;

  @NonNull
  public final ProximaTextView bonusSecureDealText;

  @NonNull
  public final ButtonView callBtn;

  /**
   * Typed as ScrollView. If the view carrying this id is some other class, bind fails with
   * ClassCastException at this lookup instead of getting null.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final CardPeopleView specialist;

  @NonNull
  public final CellViewV2 specialistPhone;

  @NonNull
  public final CellViewV2 ticketInfo;

  /**
   * Stores each view exactly as bind found it and checks nothing itself. Every argument must
   * already be non-null, which bind's lookups ensure before calling here.
   */
  private FragmentClosedTicketBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bonusContainer, @NonNull ProximaTextView bonusHeader,
      @NonNull CellViewV2 bonusLoyaltyCell, @NonNull ProximaTextView bonusLoyaltyText,
      @NonNull CellViewV2 bonusSecureDealCell, @NonNull ProximaTextView bonusSecureDealText,
      @NonNull ButtonView callBtn, @NonNull ScrollView content, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull CardPeopleView specialist,
      @NonNull CellViewV2 specialistPhone, @NonNull CellViewV2 ticketInfo) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
    this.bonusHeader = bonusHeader;
    this.bonusLoyaltyCell = bonusLoyaltyCell;
    this.bonusLoyaltyText = bonusLoyaltyText;
    this.bonusSecureDealCell = bonusSecureDealCell;
    this.bonusSecureDealText = bonusSecureDealText;
    this.callBtn = callBtn;
    this.content = content;
    this.loader = loader;
    this.placeholder = placeholder;
    this.specialist = specialist;
    this.specialistPhone = specialistPhone;
    this.ticketInfo = ticketInfo;
  }

  /**
   * Searches the descendants of rootView, not rootView itself, in field order. For example, if the
   * layout lacks bonusLoyaltyCell, the first two lookups succeed, id is left as
   * R.id.bonusLoyaltyCell, and the remaining ten ids are never searched.
   */
  @NonNull
  public static FragmentClosedTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching. Whichever step breaks out, id then names the view that
      // was missing.
      id = R.id.bonusContainer;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.bonusHeader;
      ProximaTextView bonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (bonusHeader == null) {
        break missingId;
      }

      id = R.id.bonusLoyaltyCell;
      CellViewV2 bonusLoyaltyCell = ViewBindings.findChildViewById(rootView, id);
      if (bonusLoyaltyCell == null) {
        break missingId;
      }

      id = R.id.bonusLoyaltyText;
      ProximaTextView bonusLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (bonusLoyaltyText == null) {
        break missingId;
      }

      id = R.id.bonusSecureDealCell;
      CellViewV2 bonusSecureDealCell = ViewBindings.findChildViewById(rootView, id);
      if (bonusSecureDealCell == null) {
        break missingId;
      }

      id = R.id.bonusSecureDealText;
      ProximaTextView bonusSecureDealText = ViewBindings.findChildViewById(rootView, id);
      if (bonusSecureDealText == null) {
        break missingId;
      }

      id = R.id.callBtn;
      ButtonView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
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

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      id = R.id.ticketInfo;
      CellViewV2 ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast means a root that is not a
      // FrameLayout still throws ClassCastException, even when every child exists.
      return new FragmentClosedTicketBinding((FrameLayout) rootView, bonusContainer, bonusHeader,
          bonusLoyaltyCell, bonusLoyaltyText, bonusSecureDealCell, bonusSecureDealText, callBtn,
          content, loader, placeholder, specialist, specialistPhone, ticketInfo);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the view, for example ending in id/callBtn, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind never returns null and never returns a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
