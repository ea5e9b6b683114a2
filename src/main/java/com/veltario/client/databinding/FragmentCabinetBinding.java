/*
 * Holds typed references to the twenty views of a layout whose root is a LinearLayout, and builds
 * them only through bind. bind takes a root view that is already inflated and looks up each
 * required child by its R.id constant in a fixed order. When all are found it passes them to the
 * private constructor; at the first one not found it throws a NullPointerException naming that id.
 * The references are final, so a binding always points at the same view objects, and a new view
 * tree needs a new bind call.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCabinetBinding {
  /**
   * The root that was passed to bind, stored after bind casts it to LinearLayout. Unlike the child
   * references, it is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonView buttonPostAd;

  @NonNull
  public final CardPeopleView cardPersonalManager;

  @NonNull
  public final CellViewV2 cellFavorites;

  @NonNull
  public final CellViewV2 cellObjectComparison;

  @NonNull
  public final CellViewV2 cellOffice;

  @NonNull
  public final CellViewV2 cellRecommendations;

  @NonNull
  public final CellViewV2 cellSavedSearches;

  @NonNull
  public final CellViewV2 cellTickets;

  @NonNull
  public final MaterialCardView containerPersonalManager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DividerView storiesDivider;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TopBarView topbar;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments in the matching
   * fields and does no checks of its own, because bind has already rejected null lookups.
   */
  private FragmentCabinetBinding(@NonNull LinearLayout rootView, @NonNull AlertView alert,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonView buttonPostAd,
      @NonNull CardPeopleView cardPersonalManager, @NonNull CellViewV2 cellFavorites,
      @NonNull CellViewV2 cellObjectComparison, @NonNull CellViewV2 cellOffice,
      @NonNull CellViewV2 cellRecommendations, @NonNull CellViewV2 cellSavedSearches,
      @NonNull CellViewV2 cellTickets, @NonNull MaterialCardView containerPersonalManager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LoaderView loader,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView scrollView,
      @NonNull DividerView storiesDivider, @NonNull RecyclerView storiesRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout ticketsContainer,
      @NonNull TopBarView topbar) {
    this.rootView = rootView;
    this.alert = alert;
    this.appBarLayout = appBarLayout;
    this.buttonPostAd = buttonPostAd;
    this.cardPersonalManager = cardPersonalManager;
    this.cellFavorites = cellFavorites;
    this.cellObjectComparison = cellObjectComparison;
    this.cellOffice = cellOffice;
    this.cellRecommendations = cellRecommendations;
    this.cellSavedSearches = cellSavedSearches;
    this.cellTickets = cellTickets;
    this.containerPersonalManager = containerPersonalManager;
    this.coordinatorLayout = coordinatorLayout;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.storiesDivider = storiesDivider;
    this.storiesRecycler = storiesRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketsContainer = ticketsContainer;
    this.topbar = topbar;
  }

  /**
   * Looks up all twenty children under rootView with ViewBindings.findChildViewById and assigns
   * each to a local of the field's type. If a view with the right id exists but is of another
   * class, the implicit cast on assignment throws ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public static FragmentCabinetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and the error path can name it.
    int id;
    // Any break skips the return and lands on the error path below. The block ends in a return, so
    // the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the first in this order is reported. For example, with alert present and appBarLayout
      // absent, id is R.id.appBarLayout when the break runs.
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonPostAd;
      ButtonView buttonPostAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostAd == null) {
        break missingId;
      }

      id = R.id.cardPersonalManager;
      CardPeopleView cardPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalManager == null) {
        break missingId;
      }

      id = R.id.cellFavorites;
      CellViewV2 cellFavorites = ViewBindings.findChildViewById(rootView, id);
      if (cellFavorites == null) {
        break missingId;
      }

      id = R.id.cellObjectComparison;
      CellViewV2 cellObjectComparison = ViewBindings.findChildViewById(rootView, id);
      if (cellObjectComparison == null) {
        break missingId;
      }

      id = R.id.cellOffice;
      CellViewV2 cellOffice = ViewBindings.findChildViewById(rootView, id);
      if (cellOffice == null) {
        break missingId;
      }

      id = R.id.cellRecommendations;
      CellViewV2 cellRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (cellRecommendations == null) {
        break missingId;
      }

      id = R.id.cellSavedSearches;
      CellViewV2 cellSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (cellSavedSearches == null) {
        break missingId;
      }

      id = R.id.cellTickets;
      CellViewV2 cellTickets = ViewBindings.findChildViewById(rootView, id);
      if (cellTickets == null) {
        break missingId;
      }

      id = R.id.containerPersonalManager;
      MaterialCardView containerPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalManager == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storiesDivider;
      DividerView storiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (storiesDivider == null) {
        break missingId;
      }

      id = R.id.storiesRecycler;
      RecyclerView storiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBarView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other class fails here with
      // ClassCastException even when every child was found.
      return new FragmentCabinetBinding((LinearLayout) rootView, alert, appBarLayout, buttonPostAd,
          cardPersonalManager, cellFavorites, cellObjectComparison, cellOffice,
          cellRecommendations, cellSavedSearches, cellTickets, containerPersonalManager,
          coordinatorLayout, loader, mainContainer, scrollView, storiesDivider, storiesRecycler,
          swipeRefreshLayout, ticketsContainer, topbar);
    }
    // Turns the failed id into its full resource name in package:type/entry form; in the example
    // above, the name ends in id/appBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, so no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
