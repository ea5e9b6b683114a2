/*
 * Gives typed access to the views of one layout whose root is a CoordinatorLayout. The static bind
 * method looks up each required child by resource id in a fixed order and stops at the first
 * lookup that returns null. In that case it throws a NullPointerException naming that id.
 * Otherwise it hands every found view to the private constructor, which only stores them. The root
 * itself is kept privately and also exposed as coordinator, and no field changes after
 * construction.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.objectsui.R;
import com.veltario.objectsui.cardobjectheader.CardObjectAppBarLayout;
import com.veltario.objectsui.views.metro.MetroStationsList;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.action.CardActionView;
import com.veltario.uikit.cards.moretext.CardMoreTextView;
import com.veltario.uikit.cards.rating.CardRatingView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.interactivegp.InteractiveGpView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.pricebar.PriceBarView;
import com.veltario.uikit.selectobjects.SelectObjectsView;
import com.veltario.uikit.text.MoreTextView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.topbar.TopBarView;
import com.quararo.map.ui.StaticMapBlockView;

/**
 * Instances can only come from bind because the constructor is private, so every instance has
 * passed the null checks made there.
 */
public final class FragmentNewcomplexBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; it is the same object that the public
   * coordinator field holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CellViewV2 actionsDiscounts;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CellViewV2 builderInfo;

  @NonNull
  public final ButtonView buttonMaps;

  @NonNull
  public final FrameLayout buttonReviewContainer;

  @NonNull
  public final CellViewV2 complianceDocuments;

  /**
   * Unlike the other fields, this is not found by id: bind stores the root view itself here, so it
   * always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ButtonView createReview;

  @NonNull
  public final MoreTextView descriptionBlock;

  @NonNull
  public final CardMoreTextView escrow;

  @NonNull
  public final RecyclerView features;

  @NonNull
  public final FrameLayout featuresContainer;

  @NonNull
  public final CellViewV2 featuresHeader;

  @NonNull
  public final LoaderView featuresLoader;

  @NonNull
  public final PlaceholderView featuresPlaceholder;

  @NonNull
  public final CellViewV2 federalLaw;

  @NonNull
  public final CardRatingView feedback;

  @NonNull
  public final CellViewV2 flatsCounter;

  @NonNull
  public final LinearLayout flatsList;

  @NonNull
  public final CellViewV2 genplan;

  @NonNull
  public final CardActionView getConsultation;

  @NonNull
  public final InteractiveGpView interactiveMap;

  @NonNull
  public final LinearLayout listReviews;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final StaticMapBlockView mapBlock;

  @NonNull
  public final MetroStationsList metroStations;

  @NonNull
  public final ProximaTextView newComplexAddress;

  @NonNull
  public final CellViewV2 newComplexName;

  @NonNull
  public final LinearLayout nonDataContainer;

  @NonNull
  public final CardActionView note;

  @NonNull
  public final CardObjectAppBarLayout photosAppBarLayout;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final PriceBarView priceBar;

  @NonNull
  public final CellViewV2 projectDeclaration;

  @NonNull
  public final FrameLayout schemeImageContainer;

  @NonNull
  public final LoaderView schemeLoader;

  @NonNull
  public final PlaceholderView schemePlaceholder;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SelectObjectsView selectFlatsView;

  @NonNull
  public final LinearLayout specialistBlock;

  @NonNull
  public final LinearLayout specialistsList;

  @NonNull
  public final TopBarView topBar;

  /**
   * Arguments are positional and many share a type (several CellViewV2, LinearLayout, LoaderView
   * and PlaceholderView parameters), so two swapped arguments in the call from bind would still
   * compile but would wire the wrong views to fields; keep this list and the call in the same
   * order.
   */
  private FragmentNewcomplexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CellViewV2 actionsDiscounts, @NonNull LinearLayout banner,
      @NonNull Space bottomSpace, @NonNull CellViewV2 builderInfo, @NonNull ButtonView buttonMaps,
      @NonNull FrameLayout buttonReviewContainer, @NonNull CellViewV2 complianceDocuments,
      @NonNull CoordinatorLayout coordinator, @NonNull ButtonView createReview,
      @NonNull MoreTextView descriptionBlock, @NonNull CardMoreTextView escrow,
      @NonNull RecyclerView features, @NonNull FrameLayout featuresContainer,
      @NonNull CellViewV2 featuresHeader, @NonNull LoaderView featuresLoader,
      @NonNull PlaceholderView featuresPlaceholder, @NonNull CellViewV2 federalLaw,
      @NonNull CardRatingView feedback, @NonNull CellViewV2 flatsCounter,
      @NonNull LinearLayout flatsList, @NonNull CellViewV2 genplan,
      @NonNull CardActionView getConsultation, @NonNull InteractiveGpView interactiveMap,
      @NonNull LinearLayout listReviews, @NonNull LoaderView loader,
      @NonNull StaticMapBlockView mapBlock, @NonNull MetroStationsList metroStations,
      @NonNull ProximaTextView newComplexAddress, @NonNull CellViewV2 newComplexName,
      @NonNull LinearLayout nonDataContainer, @NonNull CardActionView note,
      @NonNull CardObjectAppBarLayout photosAppBarLayout, @NonNull PlaceholderView placeholder,
      @NonNull PriceBarView priceBar, @NonNull CellViewV2 projectDeclaration,
      @NonNull FrameLayout schemeImageContainer, @NonNull LoaderView schemeLoader,
      @NonNull PlaceholderView schemePlaceholder, @NonNull NestedScrollView scroll,
      @NonNull SelectObjectsView selectFlatsView, @NonNull LinearLayout specialistBlock,
      @NonNull LinearLayout specialistsList, @NonNull TopBarView topBar) {
    // No argument is checked here; non-null values are guaranteed only by bind, which is the sole
    // caller the private access allows.
    this.rootView = rootView;
    this.actionsDiscounts = actionsDiscounts;
    this.banner = banner;
    this.bottomSpace = bottomSpace;
    this.builderInfo = builderInfo;
    this.buttonMaps = buttonMaps;
    this.buttonReviewContainer = buttonReviewContainer;
    this.complianceDocuments = complianceDocuments;
    this.coordinator = coordinator;
    this.createReview = createReview;
    this.descriptionBlock = descriptionBlock;
    this.escrow = escrow;
    this.features = features;
    this.featuresContainer = featuresContainer;
    this.featuresHeader = featuresHeader;
    this.featuresLoader = featuresLoader;
    this.featuresPlaceholder = featuresPlaceholder;
    this.federalLaw = federalLaw;
    this.feedback = feedback;
    this.flatsCounter = flatsCounter;
    this.flatsList = flatsList;
    this.genplan = genplan;
    this.getConsultation = getConsultation;
    this.interactiveMap = interactiveMap;
    this.listReviews = listReviews;
    this.loader = loader;
    this.mapBlock = mapBlock;
    this.metroStations = metroStations;
    this.newComplexAddress = newComplexAddress;
    this.newComplexName = newComplexName;
    this.nonDataContainer = nonDataContainer;
    this.note = note;
    this.photosAppBarLayout = photosAppBarLayout;
    this.placeholder = placeholder;
    this.priceBar = priceBar;
    this.projectDeclaration = projectDeclaration;
    this.schemeImageContainer = schemeImageContainer;
    this.schemeLoader = schemeLoader;
    this.schemePlaceholder = schemePlaceholder;
    this.scroll = scroll;
    this.selectFlatsView = selectFlatsView;
    this.specialistBlock = specialistBlock;
    this.specialistsList = specialistsList;
    this.topBar = topBar;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout whose children contain every required id. A
   * missing id ends in a NullPointerException. A root of the wrong class ends in a
   * ClassCastException, but only once the lookups before the root cast have succeeded.
   */
  @NonNull
  public static FragmentNewcomplexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break missingId jumps past the return to the code after this block, with id still
    // holding the constant of the lookup that failed.
    missingId: {
      // The id is assigned before each lookup, not after it, so a failed lookup leaves id pointing
      // at the view that was missing; for example, if banner returns null, id equals R.id.banner
      // when the error message is built.
      id = R.id.actionsDiscounts;
      // findChildViewById searches within rootView's children. The result type is inferred from
      // the variable, so a view that exists under this id but has a different class throws
      // ClassCastException here instead of taking the missing-view path.
      CellViewV2 actionsDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (actionsDiscounts == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.builderInfo;
      CellViewV2 builderInfo = ViewBindings.findChildViewById(rootView, id);
      if (builderInfo == null) {
        break missingId;
      }

      id = R.id.buttonMaps;
      ButtonView buttonMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaps == null) {
        break missingId;
      }

      id = R.id.buttonReviewContainer;
      FrameLayout buttonReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewContainer == null) {
        break missingId;
      }

      id = R.id.complianceDocuments;
      CellViewV2 complianceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (complianceDocuments == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never trigger the missing-view path. If
      // complianceDocuments above were missing, the NullPointerException would be thrown before
      // this cast is ever reached.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups from here on run only after the root cast has passed, so a failure below always
      // reports a missing id, never a wrong root class.
      id = R.id.createReview;
      ButtonView createReview = ViewBindings.findChildViewById(rootView, id);
      if (createReview == null) {
        break missingId;
      }

      id = R.id.descriptionBlock;
      MoreTextView descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.escrow;
      CardMoreTextView escrow = ViewBindings.findChildViewById(rootView, id);
      if (escrow == null) {
        break missingId;
      }

      id = R.id.features;
      RecyclerView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      FrameLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.featuresHeader;
      CellViewV2 featuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeader == null) {
        break missingId;
      }

      // featuresLoader, loader and schemeLoader share the LoaderView type and differ only by id,
      // so each must exist under its own id for all three fields to be filled.
      id = R.id.featuresLoader;
      LoaderView featuresLoader = ViewBindings.findChildViewById(rootView, id);
      if (featuresLoader == null) {
        break missingId;
      }

      id = R.id.featuresPlaceholder;
      PlaceholderView featuresPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (featuresPlaceholder == null) {
        break missingId;
      }

      id = R.id.federalLaw;
      CellViewV2 federalLaw = ViewBindings.findChildViewById(rootView, id);
      if (federalLaw == null) {
        break missingId;
      }

      id = R.id.feedback;
      CardRatingView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.flatsCounter;
      CellViewV2 flatsCounter = ViewBindings.findChildViewById(rootView, id);
      if (flatsCounter == null) {
        break missingId;
      }

      id = R.id.flatsList;
      LinearLayout flatsList = ViewBindings.findChildViewById(rootView, id);
      if (flatsList == null) {
        break missingId;
      }

      id = R.id.genplan;
      CellViewV2 genplan = ViewBindings.findChildViewById(rootView, id);
      if (genplan == null) {
        break missingId;
      }

      id = R.id.getConsultation;
      CardActionView getConsultation = ViewBindings.findChildViewById(rootView, id);
      if (getConsultation == null) {
        break missingId;
      }

      id = R.id.interactiveMap;
      InteractiveGpView interactiveMap = ViewBindings.findChildViewById(rootView, id);
      if (interactiveMap == null) {
        break missingId;
      }

      id = R.id.listReviews;
      LinearLayout listReviews = ViewBindings.findChildViewById(rootView, id);
      if (listReviews == null) {
        break missingId;
      }

      // Only the id tells this loader apart from featuresLoader and schemeLoader; the type check
      // cannot catch a layout that puts the wrong loader under this id.
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mapBlock;
      StaticMapBlockView mapBlock = ViewBindings.findChildViewById(rootView, id);
      if (mapBlock == null) {
        break missingId;
      }

      id = R.id.metroStations;
      MetroStationsList metroStations = ViewBindings.findChildViewById(rootView, id);
      if (metroStations == null) {
        break missingId;
      }

      id = R.id.newComplexAddress;
      ProximaTextView newComplexAddress = ViewBindings.findChildViewById(rootView, id);
      if (newComplexAddress == null) {
        break missingId;
      }

      id = R.id.newComplexName;
      CellViewV2 newComplexName = ViewBindings.findChildViewById(rootView, id);
      if (newComplexName == null) {
        break missingId;
      }

      id = R.id.nonDataContainer;
      LinearLayout nonDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonDataContainer == null) {
        break missingId;
      }

      id = R.id.note;
      CardActionView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The lookup and null check work the same way for this module's own CardObjectAppBarLayout
      // as for the library view types above.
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

      id = R.id.projectDeclaration;
      CellViewV2 projectDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (projectDeclaration == null) {
        break missingId;
      }

      id = R.id.schemeImageContainer;
      FrameLayout schemeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemeImageContainer == null) {
        break missingId;
      }

      id = R.id.schemeLoader;
      LoaderView schemeLoader = ViewBindings.findChildViewById(rootView, id);
      if (schemeLoader == null) {
        break missingId;
      }

      id = R.id.schemePlaceholder;
      PlaceholderView schemePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (schemePlaceholder == null) {
        break missingId;
      }

      // A missing scroll view stops binding here just like any other view; no field is optional,
      // so a layout variant without this id cannot be bound.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectFlatsView;
      SelectObjectsView selectFlatsView = ViewBindings.findChildViewById(rootView, id);
      if (selectFlatsView == null) {
        break missingId;
      }

      id = R.id.specialistBlock;
      LinearLayout specialistBlock = ViewBindings.findChildViewById(rootView, id);
      if (specialistBlock == null) {
        break missingId;
      }

      id = R.id.specialistsList;
      LinearLayout specialistsList = ViewBindings.findChildViewById(rootView, id);
      if (specialistsList == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every required view was found, and the
      // block can only be left through the return below.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already stored in
      // coordinator, so both fields refer to one view.
      return new FragmentNewcomplexBinding((CoordinatorLayout) rootView, actionsDiscounts, banner,
          bottomSpace, builderInfo, buttonMaps, buttonReviewContainer, complianceDocuments,
          coordinator, createReview, descriptionBlock, escrow, features, featuresContainer,
          featuresHeader, featuresLoader, featuresPlaceholder, federalLaw, feedback, flatsCounter,
          flatsList, genplan, getConsultation, interactiveMap, listReviews, loader, mapBlock,
          metroStations, newComplexAddress, newComplexName, nonDataContainer, note,
          photosAppBarLayout, placeholder, priceBar, projectDeclaration, schemeImageContainer,
          schemeLoader, schemePlaceholder, scroll, selectFlatsView, specialistBlock,
          specialistsList, topBar);
    }
    // Reached only through a break, so id holds the failed constant; getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null. Callers therefore never receive
    // a partly filled binding, and the message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
