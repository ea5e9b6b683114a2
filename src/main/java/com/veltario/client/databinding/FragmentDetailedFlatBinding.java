/*
 * Binds the twenty views of a CoordinatorLayout-rooted detail screen. They include an app bar
 * layout, a nested scroll view, four cells, a characteristics view, a section button container, a
 * specialist block and card, a booking card, a price bar, a divider, a space, a loader, a
 * placeholder, an alert and a top bar. bind resolves nineteen of them by id under the root in
 * alphabetical order. The twentieth, coordinator, is the root itself, so two fields point at the
 * same object. Any missing id aborts binding with an exception that names it.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.objectsui.cardobjectheader.CardObjectAppBarLayout;
import com.veltario.uikit.CharacteristicsView;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.object.ObjectButtonContainerView;
import com.veltario.uikit.cards.action.CardActionView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.pricebar.PriceBarView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentDetailedFlatBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final CellViewV2 anotherFlats;

  @NonNull
  public final CardActionView booking;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CellViewV2 cardNewComplex;

  @NonNull
  public final CharacteristicsView characteristics;

  /**
   * Not a looked-up child. bind assigns the root here, because findChildViewById searches only the
   * root's children and their descendants, never the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CellViewV2 costServices;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final DividerView moreInfoDivider;

  @NonNull
  public final LinearLayout nonDataContainer;

  @NonNull
  public final CellViewV2 objectMoreInfo;

  /**
   * A required child like the rest. Binding fails if the layout lacks it.
   */
  @NonNull
  public final ObjectButtonContainerView objectSections;

  @NonNull
  public final CardObjectAppBarLayout photosAppBarLayout;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final PriceBarView priceBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout specialistBlock;

  @NonNull
  public final CardPeopleView specialistView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Four CellViewV2 parameters (anotherFlats, cardNewComplex, costServices, objectMoreInfo), two
   * LinearLayouts and two CoordinatorLayouts share types. A reordered call from bind would
   * therefore compile yet swap views, so keep the argument list in this order.
   */
  private FragmentDetailedFlatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertView alert, @NonNull CellViewV2 anotherFlats, @NonNull CardActionView booking,
      @NonNull Space bottomSpace, @NonNull CellViewV2 cardNewComplex,
      @NonNull CharacteristicsView characteristics, @NonNull CoordinatorLayout coordinator,
      @NonNull CellViewV2 costServices, @NonNull LoaderView loader,
      @NonNull DividerView moreInfoDivider, @NonNull LinearLayout nonDataContainer,
      @NonNull CellViewV2 objectMoreInfo, @NonNull ObjectButtonContainerView objectSections,
      @NonNull CardObjectAppBarLayout photosAppBarLayout, @NonNull PlaceholderView placeholder,
      @NonNull PriceBarView priceBar, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout specialistBlock, @NonNull CardPeopleView specialistView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.anotherFlats = anotherFlats;
    this.booking = booking;
    this.bottomSpace = bottomSpace;
    this.cardNewComplex = cardNewComplex;
    this.characteristics = characteristics;
    this.coordinator = coordinator;
    this.costServices = costServices;
    this.loader = loader;
    this.moreInfoDivider = moreInfoDivider;
    this.nonDataContainer = nonDataContainer;
    this.objectMoreInfo = objectMoreInfo;
    this.objectSections = objectSections;
    this.photosAppBarLayout = photosAppBarLayout;
    this.placeholder = placeholder;
    this.priceBar = priceBar;
    this.scroll = scroll;
    this.specialistBlock = specialistBlock;
    this.specialistView = specialistView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentDetailedFlatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.anotherFlats;
      CellViewV2 anotherFlats = ViewBindings.findChildViewById(rootView, id);
      if (anotherFlats == null) {
        break missingId;
      }

      id = R.id.booking;
      CardActionView booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // Space is the framework widget that draws nothing. It is still required, so a layout that
      // drops it fails binding.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cardNewComplex;
      CellViewV2 cardNewComplex = ViewBindings.findChildViewById(rootView, id);
      if (cardNewComplex == null) {
        break missingId;
      }

      id = R.id.characteristics;
      CharacteristicsView characteristics = ViewBindings.findChildViewById(rootView, id);
      if (characteristics == null) {
        break missingId;
      }

      // The root cast happens midway through the lookups. A root of the wrong class throws
      // ClassCastException only after the first six lookups succeed. If one of those six is
      // missing, the NullPointerException is thrown instead.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.costServices;
      CellViewV2 costServices = ViewBindings.findChildViewById(rootView, id);
      if (costServices == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.moreInfoDivider;
      DividerView moreInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoDivider == null) {
        break missingId;
      }

      id = R.id.nonDataContainer;
      LinearLayout nonDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonDataContainer == null) {
        break missingId;
      }

      id = R.id.objectMoreInfo;
      CellViewV2 objectMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (objectMoreInfo == null) {
        break missingId;
      }

      id = R.id.objectSections;
      ObjectButtonContainerView objectSections = ViewBindings.findChildViewById(rootView, id);
      if (objectSections == null) {
        break missingId;
      }

      id = R.id.photosAppBarLayout;
      CardObjectAppBarLayout photosAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosAppBarLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.priceBar;
      PriceBarView priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Each lookup starts from the root, so the result does not depend on how these views are
      // nested in the layout.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.specialistBlock;
      LinearLayout specialistBlock = ViewBindings.findChildViewById(rootView, id);
      if (specialistBlock == null) {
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

      // rootView is cast again here and also passed as coordinator, so rootView and coordinator
      // refer to the same CoordinatorLayout.
      return new FragmentDetailedFlatBinding((CoordinatorLayout) rootView, alert, anotherFlats,
          booking, bottomSpace, cardNewComplex, characteristics, coordinator, costServices, loader,
          moreInfoDivider, nonDataContainer, objectMoreInfo, objectSections, photosAppBarLayout,
          placeholder, priceBar, scroll, specialistBlock, specialistView, topBar);
    }
    // For example, if the price bar is absent, fourteen lookups pass and id equals R.id.priceBar
    // at the break. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
