/*
 * Binds a bonus home screen rooted in a CoordinatorLayout: menu rows, banners, a scrolling content
 * area, an error stub, a Lottie animation, a list, a discount button, a toolbar and user actions.
 * bind resolves fifteen children by id in a fixed order and exposes the root again as coordinator.
 * The first child not found ends the search through the labeled block and becomes a
 * NullPointerException naming its resource. Once bind returns, all sixteen public fields are
 * non-null and hold views from the one tree passed in.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltario.client.R;
import com.veltario.client.views.MenuCounterArrowView;
import com.veltario.client.views.UserActionsView;
import com.veltario.uikit.StubFashionView;
import com.veltario.uikit.banner.ApplicationBannerView;
import com.veltario.uikit.promobanner.PromoBannerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentBonusHomeBinding {
  private final CoordinatorLayout rootView;

  /**
   * Five fields share the MenuCounterArrowView type and each is tied to its own id, so swapping
   * those ids in the layout would swap which field gets which row without any error.
   */
  public final MenuCounterArrowView allBonusesMenuItem;

  public final ApplicationBannerView applicationBannerView;

  public final MenuCounterArrowView bonusCategoriesMenuItem;

  public final LinearLayout contentLayout;

  public final NestedScrollView contentScroll;

  public final CoordinatorLayout coordinator;

  public final StubFashionView emptyErrorStub;

  public final MenuCounterArrowView favoriteBonusesMenuItem;

  public final PromoBannerView mainBonusBanner;

  public final LottieAnimationView progressLottie;

  public final MenuCounterArrowView promotionBonusesMenuItem;

  public final RecyclerView recycler;

  public final MaterialButton takeDiscount;

  /**
   * This is the androidx appcompat Toolbar, not a project view of the same name.
   */
  public final Toolbar toolbar;

  public final UserActionsView userActions;

  public final MenuCounterArrowView welcomeBonusesMenuItem;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentBonusHomeBinding(CoordinatorLayout rootView,
      MenuCounterArrowView allBonusesMenuItem, ApplicationBannerView applicationBannerView,
      MenuCounterArrowView bonusCategoriesMenuItem, LinearLayout contentLayout,
      NestedScrollView contentScroll, CoordinatorLayout coordinator, StubFashionView emptyErrorStub,
      MenuCounterArrowView favoriteBonusesMenuItem, PromoBannerView mainBonusBanner,
      LottieAnimationView progressLottie, MenuCounterArrowView promotionBonusesMenuItem,
      RecyclerView recycler, MaterialButton takeDiscount, Toolbar toolbar, UserActionsView userActions,
      MenuCounterArrowView welcomeBonusesMenuItem) {
    this.rootView = rootView;
    this.allBonusesMenuItem = allBonusesMenuItem;
    this.applicationBannerView = applicationBannerView;
    this.bonusCategoriesMenuItem = bonusCategoriesMenuItem;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.coordinator = coordinator;
    this.emptyErrorStub = emptyErrorStub;
    this.favoriteBonusesMenuItem = favoriteBonusesMenuItem;
    this.mainBonusBanner = mainBonusBanner;
    this.progressLottie = progressLottie;
    this.promotionBonusesMenuItem = promotionBonusesMenuItem;
    this.recycler = recycler;
    this.takeDiscount = takeDiscount;
    this.toolbar = toolbar;
    this.userActions = userActions;
    this.welcomeBonusesMenuItem = welcomeBonusesMenuItem;
  }

  /**
   * The caller supplies an already inflated tree; bind only searches it and inflates nothing.
   */
  public static FragmentBonusHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, not layout order, and the first failure decides which id the
      // exception reports.
      id = R.id.allBonusesMenuItem;
      MenuCounterArrowView allBonusesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (allBonusesMenuItem == null) {
        break missingId;
      }

      id = R.id.applicationBannerView;
      ApplicationBannerView applicationBannerView = ViewBindings.findChildViewById(rootView, id);
      if (applicationBannerView == null) {
        break missingId;
      }

      id = R.id.bonusCategoriesMenuItem;
      MenuCounterArrowView bonusCategoriesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (bonusCategoriesMenuItem == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is written content_layout, while the field keeps the
      // camelCase name contentLayout.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // coordinator is the root cast, not a lookup, so it cannot fail as missing and leaves id as
      // R.id.contentScroll. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before emptyErrorStub is searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.emptyErrorStub;
      StubFashionView emptyErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorStub == null) {
        break missingId;
      }

      id = R.id.favoriteBonusesMenuItem;
      MenuCounterArrowView favoriteBonusesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBonusesMenuItem == null) {
        break missingId;
      }

      id = R.id.mainBonusBanner;
      PromoBannerView mainBonusBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBonusBanner == null) {
        break missingId;
      }

      // With progressLottie missing, id now names it and the six later lookups are skipped.
      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.promotionBonusesMenuItem;
      MenuCounterArrowView promotionBonusesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (promotionBonusesMenuItem == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.takeDiscount;
      MaterialButton takeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (takeDiscount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userActions;
      UserActionsView userActions = ViewBindings.findChildViewById(rootView, id);
      if (userActions == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fifteen children were
      // found.
      id = R.id.welcomeBonusesMenuItem;
      MenuCounterArrowView welcomeBonusesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBonusesMenuItem == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it and coordinator end up as the same object.
      return new FragmentBonusHomeBinding((CoordinatorLayout) rootView, allBonusesMenuItem,
          applicationBannerView, bonusCategoriesMenuItem, contentLayout, contentScroll, coordinator,
          emptyErrorStub, favoriteBonusesMenuItem, mainBonusBanner, progressLottie,
          promotionBonusesMenuItem, recycler, takeDiscount, toolbar, userActions,
          welcomeBonusesMenuItem);
    }
    // Example: a layout lacking only takeDiscount passes eleven lookups, breaks at the twelfth,
    // and the message ends with the resource name for takeDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
