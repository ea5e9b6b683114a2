/*
 * Binds the twenty-one views of a result screen under a ConstraintLayout root. These include five
 * ProximaTextView texts, a survey layout with yes and no buttons, phone and message fields, an
 * alert, a placeholder, a loader, a NestedScrollView and a top bar. bind looks each view up by ID
 * in field order. findViewById searches the whole subtree, so a view nested inside mainContainer
 * or scroll is found as well as a direct child. Only when all twenty-one are present does bind
 * cast the root and call the constructor; the first absent view aborts with a NullPointerException
 * naming its ID.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEstimateResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionCard;

  @NonNull
  public final ButtonView adsSubmit;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ProximaTextView costAverage;

  @NonNull
  public final ProximaTextView costRange;

  @NonNull
  public final ButtonView doneAction;

  @NonNull
  public final LinearLayout evaluations;

  @NonNull
  public final CellViewV2 infoView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextFieldView messageEditText;

  @NonNull
  public final TextFieldView phoneView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final LoaderView progress;

  /**
   * A NestedScrollView from androidx.core, not android.widget.ScrollView, so the layout must
   * declare that class under this ID.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ProximaTextView subtitleCostRentSale;

  @NonNull
  public final LinearLayout survey;

  @NonNull
  public final ButtonView surveyNo;

  @NonNull
  public final ButtonView surveyYes;

  @NonNull
  public final ProximaTextView titleContact;

  @NonNull
  public final ProximaTextView titleCostRentSale;

  @NonNull
  public final TopBarView topBar;

  /**
   * Several parameters share a type: five ProximaTextView, four ButtonView, three LinearLayout and
   * two TextFieldView. The compiler therefore cannot catch two of them swapped here or in the call
   * from bind, so keep both lists in the same order.
   */
  private FragmentEstimateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionCard, @NonNull ButtonView adsSubmit, @NonNull AlertView alert,
      @NonNull ProximaTextView costAverage, @NonNull ProximaTextView costRange,
      @NonNull ButtonView doneAction, @NonNull LinearLayout evaluations,
      @NonNull CellViewV2 infoView, @NonNull FrameLayout mainContainer,
      @NonNull TextFieldView messageEditText, @NonNull TextFieldView phoneView,
      @NonNull PlaceholderView placeholder, @NonNull LoaderView progress, @NonNull NestedScrollView scroll,
      @NonNull ProximaTextView subtitleCostRentSale, @NonNull LinearLayout survey,
      @NonNull ButtonView surveyNo, @NonNull ButtonView surveyYes,
      @NonNull ProximaTextView titleContact, @NonNull ProximaTextView titleCostRentSale,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.adsSubmit = adsSubmit;
    this.alert = alert;
    this.costAverage = costAverage;
    this.costRange = costRange;
    this.doneAction = doneAction;
    this.evaluations = evaluations;
    this.infoView = infoView;
    this.mainContainer = mainContainer;
    this.messageEditText = messageEditText;
    this.phoneView = phoneView;
    this.placeholder = placeholder;
    this.progress = progress;
    this.scroll = scroll;
    this.subtitleCostRentSale = subtitleCostRentSale;
    this.survey = survey;
    this.surveyNo = surveyNo;
    this.surveyYes = surveyYes;
    this.titleContact = titleContact;
    this.titleCostRentSale = titleCostRentSale;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentEstimateResultBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block. id is assigned before each search, so
    // after a break it holds the ID of the view that was not found.
    missingId: {
      id = R.id.actionCard;
      // Each lookup's generic result is cast to the declared type on assignment. A view of the
      // wrong class under this ID throws a ClassCastException instead of reaching the missing-view
      // path.
      LinearLayout actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.adsSubmit;
      ButtonView adsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (adsSubmit == null) {
        break missingId;
      }

      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.costAverage;
      ProximaTextView costAverage = ViewBindings.findChildViewById(rootView, id);
      if (costAverage == null) {
        break missingId;
      }

      id = R.id.costRange;
      ProximaTextView costRange = ViewBindings.findChildViewById(rootView, id);
      if (costRange == null) {
        break missingId;
      }

      id = R.id.doneAction;
      ButtonView doneAction = ViewBindings.findChildViewById(rootView, id);
      if (doneAction == null) {
        break missingId;
      }

      id = R.id.evaluations;
      LinearLayout evaluations = ViewBindings.findChildViewById(rootView, id);
      if (evaluations == null) {
        break missingId;
      }

      id = R.id.infoView;
      CellViewV2 infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      // Looked up by ID rather than taken from the root, so the layout needs a separate
      // FrameLayout with this ID below the ConstraintLayout root.
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextFieldView messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextFieldView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subtitleCostRentSale;
      ProximaTextView subtitleCostRentSale = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCostRentSale == null) {
        break missingId;
      }

      id = R.id.survey;
      // If survey and both of its buttons were absent, only survey would be reported, since the
      // search stops at the first miss.
      LinearLayout survey = ViewBindings.findChildViewById(rootView, id);
      if (survey == null) {
        break missingId;
      }

      id = R.id.surveyNo;
      ButtonView surveyNo = ViewBindings.findChildViewById(rootView, id);
      if (surveyNo == null) {
        break missingId;
      }

      id = R.id.surveyYes;
      ButtonView surveyYes = ViewBindings.findChildViewById(rootView, id);
      if (surveyYes == null) {
        break missingId;
      }

      id = R.id.titleContact;
      ProximaTextView titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      id = R.id.titleCostRentSale;
      ProximaTextView titleCostRentSale = ViewBindings.findChildViewById(rootView, id);
      if (titleCostRentSale == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup. A root of another
      // class with all views present fails with a ClassCastException at this point.
      return new FragmentEstimateResultBinding((ConstraintLayout) rootView, actionCard, adsSubmit,
          alert, costAverage, costRange, doneAction, evaluations, infoView, mainContainer,
          messageEditText, phoneView, placeholder, progress, scroll, subtitleCostRentSale, survey,
          surveyNo, surveyYes, titleContact, titleCostRentSale, topBar);
    }
    // For example, with only titleContact missing, eighteen lookups succeed and id is
    // R.id.titleContact. The message then ends with that ID's full resource name, and
    // titleCostRentSale and topBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
