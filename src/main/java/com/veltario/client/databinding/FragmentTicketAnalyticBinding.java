/*
 * Binds a screen rooted in a LinearLayout and exposes sixteen child views. These are four
 * RoundedCornersFrameLayout fields (ads, favorites, shows, views), four ProximaTextView fields
 * named after them with a Count suffix, cardVariant, tableVariant, two CellViewV2 rows, a content
 * container, a loader, a placeholder and a top bar. bind resolves the children one at a time in
 * alphabetical id order, stops at the first absent one and throws with its resource name. Only
 * when all sixteen are found does it cast the root and build the holder.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.rounded.RoundedCornersFrameLayout;
import com.veltario.uikit.table.text.TableTextView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentTicketAnalyticBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedCornersFrameLayout ads;

  @NonNull
  public final ProximaTextView adsCount;

  /**
   * cardVariant and tableVariant are separate views of different types, and bind requires both of
   * them to be present.
   */
  @NonNull
  public final ConstraintLayout cardVariant;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundedCornersFrameLayout favorites;

  @NonNull
  public final ProximaTextView favoritesCount;

  @NonNull
  public final CellViewV2 fullReport;

  @NonNull
  public final CellViewV2 liquidity;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RoundedCornersFrameLayout shows;

  @NonNull
  public final ProximaTextView showsCount;

  @NonNull
  public final TableTextView tableVariant;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final RoundedCornersFrameLayout views;

  @NonNull
  public final ProximaTextView viewsCount;

  /**
   * The seventeen parameters follow the field order. Several share a type (four
   * RoundedCornersFrameLayout, four ProximaTextView, two CellViewV2), so swapping two same-typed
   * arguments would still compile and would silently bind the wrong views.
   */
  private FragmentTicketAnalyticBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedCornersFrameLayout ads, @NonNull ProximaTextView adsCount,
      @NonNull ConstraintLayout cardVariant, @NonNull LinearLayout content,
      @NonNull RoundedCornersFrameLayout favorites, @NonNull ProximaTextView favoritesCount,
      @NonNull CellViewV2 fullReport, @NonNull CellViewV2 liquidity, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull RoundedCornersFrameLayout shows,
      @NonNull ProximaTextView showsCount, @NonNull TableTextView tableVariant,
      @NonNull TopBarView topBar, @NonNull RoundedCornersFrameLayout views,
      @NonNull ProximaTextView viewsCount) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsCount = adsCount;
    this.cardVariant = cardVariant;
    this.content = content;
    this.favorites = favorites;
    this.favoritesCount = favoritesCount;
    this.fullReport = fullReport;
    this.liquidity = liquidity;
    this.loader = loader;
    this.placeholder = placeholder;
    this.shows = shows;
    this.showsCount = showsCount;
    this.tableVariant = tableVariant;
    this.topBar = topBar;
    this.views = views;
    this.viewsCount = viewsCount;
  }

  @NonNull
  public static FragmentTicketAnalyticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The sixteen lookups run in this fixed order. When several views are missing, only the
    // earliest in the sequence reaches the message, so fixing one can reveal the next on the
    // following run.
    missingId: {
      id = R.id.ads;
      RoundedCornersFrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // adsCount has the same type as favoritesCount, showsCount and viewsCount, so only the id
      // distinguishes it from them; a wrong id here would still compile.
      id = R.id.adsCount;
      ProximaTextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = R.id.cardVariant;
      ConstraintLayout cardVariant = ViewBindings.findChildViewById(rootView, id);
      if (cardVariant == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favorites;
      RoundedCornersFrameLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favoritesCount;
      ProximaTextView favoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCount == null) {
        break missingId;
      }

      id = R.id.fullReport;
      CellViewV2 fullReport = ViewBindings.findChildViewById(rootView, id);
      if (fullReport == null) {
        break missingId;
      }

      id = R.id.liquidity;
      CellViewV2 liquidity = ViewBindings.findChildViewById(rootView, id);
      if (liquidity == null) {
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

      id = R.id.shows;
      RoundedCornersFrameLayout shows = ViewBindings.findChildViewById(rootView, id);
      if (shows == null) {
        break missingId;
      }

      id = R.id.showsCount;
      ProximaTextView showsCount = ViewBindings.findChildViewById(rootView, id);
      if (showsCount == null) {
        break missingId;
      }

      id = R.id.tableVariant;
      TableTextView tableVariant = ViewBindings.findChildViewById(rootView, id);
      if (tableVariant == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.views;
      RoundedCornersFrameLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.viewsCount;
      ProximaTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found, so a root of another type
      // fails here with a ClassCastException, not the missing-view message.
      return new FragmentTicketAnalyticBinding((LinearLayout) rootView, ads, adsCount, cardVariant,
          content, favorites, favoritesCount, fullReport, liquidity, loader, placeholder, shows,
          showsCount, tableVariant, topBar, views, viewsCount);
    }
    // Example: with every view present except viewsCount, fifteen lookups pass and id holds
    // R.id.viewsCount at the break. The message then ends with a name of the form
    // package:id/viewsCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
