/*
 * Gives typed access to nine children of a FrameLayout-rooted layout: a banner, a bonus container
 * with its loyalty cell and text, a scrolling content area, a loader, a placeholder, a specialist
 * card and the specialistPhone cell. bind resolves them in alphabetical id order, from banner to
 * specialistPhone. It builds the binding only after the ninth lookup succeeds.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.banner.BannerView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;

public final class FragmentTicketLeaseBinding {
  /**
   * Root from bind, held as FrameLayout and kept private.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final LinearLayout bonusContainer;

  /**
   * Same CellViewV2 type as specialistPhone, so only their ids tell the two apart; swapping those
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final CellViewV2 bonusLoyaltyCell;

  @NonNull
  public final ProximaTextView bonusLoyaltyText;

  /**
   * content is a ScrollView found by id like the others, and the other children are still searched
   * from the root, not from content.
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

  private FragmentTicketLeaseBinding(@NonNull FrameLayout rootView, @NonNull BannerView banner,
      @NonNull LinearLayout bonusContainer, @NonNull CellViewV2 bonusLoyaltyCell,
      @NonNull ProximaTextView bonusLoyaltyText, @NonNull ScrollView content,
      @NonNull LoaderView loader, @NonNull PlaceholderView placeholder,
      @NonNull CardPeopleView specialist, @NonNull CellViewV2 specialistPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.bonusContainer = bonusContainer;
    this.bonusLoyaltyCell = bonusLoyaltyCell;
    this.bonusLoyaltyText = bonusLoyaltyText;
    this.content = content;
    this.loader = loader;
    this.placeholder = placeholder;
    this.specialist = specialist;
    this.specialistPhone = specialistPhone;
  }

  @NonNull
  public static FragmentTicketLeaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // With nine lookups, the failing step is whichever id was assigned last. If banner through
    // content resolve but loader is null, the message names loader, and placeholder, specialist
    // and specialistPhone are skipped.
    missingId: {
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bonusContainer;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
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

      // The FrameLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // once all nine children exist.
      return new FragmentTicketLeaseBinding((FrameLayout) rootView, banner, bonusContainer,
          bonusLoyaltyCell, bonusLoyaltyText, content, loader, placeholder, specialist,
          specialistPhone);
    }
    // id reaches this point only through a break, holding the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
