/*
 * Collects fifteen child views of a LinearLayout-rooted screen into public final fields. They mix
 * platform widgets, AndroidX and Material views, shared uikit views, and two views from the
 * client's own views package. bind looks each one up by R.id in alphabetical order of field name,
 * hands them all to the private constructor, and returns the binding. The first id not found ends
 * the lookups and raises NullPointerException with that id's resource name. Because each lookup
 * result is assigned to a typed local, the declared field types are also enforced at bind time.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.client.views.BorrowerParamsView;
import com.veltario.client.views.SupportPhoneView;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.SingleLineView;
import com.veltario.uikit.StubFashionView;
import com.veltario.uikit.StubView;
import com.veltario.uikit.Toolbar;
import com.veltario.uikit.cell.CellViewV2;
import com.google.android.material.button.MaterialButton;

public final class FragmentMortgageTicketOnlineBinding {
  /**
   * Holds the root passed to bind, after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleLineView addCoBorrower;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerSubtitle;

  /**
   * bannerTitle and bannerSubtitle are both TextView, so only the ids used in bind keep them
   * apart; a swapped id binds the wrong text view without any error.
   */
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout coBorrowersLayout;

  @NonNull
  public final CellViewV2 creditParams;

  @NonNull
  public final BorrowerParamsView defaultBorrower;

  @NonNull
  public final StubFashionView fashionStub;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout questionnaireContent;

  @NonNull
  public final ScrollView questionnaireScroll;

  @NonNull
  public final MaterialButton sentFormButton;

  @NonNull
  public final StubView stub;

  /**
   * The id name supportPhone maps to a CellViewV2 in FragmentMortgageTicketBinding but to a
   * SupportPhoneView here; each binding casts whatever it finds under its own root, so each layout
   * must keep the type its binding declares.
   */
  @NonNull
  public final SupportPhoneView supportPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only source of instances; it stores the arguments as given with no
   * checks of its own and relies on bind never passing null.
   */
  private FragmentMortgageTicketOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull SingleLineView addCoBorrower, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle,
      @NonNull LinearLayout coBorrowersLayout, @NonNull CellViewV2 creditParams,
      @NonNull BorrowerParamsView defaultBorrower, @NonNull StubFashionView fashionStub,
      @NonNull ProgressBar progress, @NonNull CoordinatorLayout questionnaireContent,
      @NonNull ScrollView questionnaireScroll, @NonNull MaterialButton sentFormButton,
      @NonNull StubView stub, @NonNull SupportPhoneView supportPhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCoBorrower = addCoBorrower;
    this.bannerIcon = bannerIcon;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.coBorrowersLayout = coBorrowersLayout;
    this.creditParams = creditParams;
    this.defaultBorrower = defaultBorrower;
    this.fashionStub = fashionStub;
    this.progress = progress;
    this.questionnaireContent = questionnaireContent;
    this.questionnaireScroll = questionnaireScroll;
    this.sentFormButton = sentFormButton;
    this.stub = stub;
    this.supportPhone = supportPhone;
    this.toolbar = toolbar;
  }

  /**
   * Any View can be passed, but the search runs only below rootView, and rootView must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentMortgageTicketOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Every lookup either assigns its local or breaks here with id naming the failed view, which
    // keeps id and the error message in step.
    missingId: {
      id = R.id.addCoBorrower;
      SingleLineView addCoBorrower = ViewBindings.findChildViewById(rootView, id);
      if (addCoBorrower == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      // A subclass of ImageView, such as ImageButton, also satisfies this assignment; a view of an
      // unrelated type under this id throws ClassCastException.
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerSubtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.coBorrowersLayout;
      LinearLayout coBorrowersLayout = ViewBindings.findChildViewById(rootView, id);
      if (coBorrowersLayout == null) {
        break missingId;
      }

      id = R.id.creditParams;
      CellViewV2 creditParams = ViewBindings.findChildViewById(rootView, id);
      if (creditParams == null) {
        break missingId;
      }

      id = R.id.defaultBorrower;
      BorrowerParamsView defaultBorrower = ViewBindings.findChildViewById(rootView, id);
      if (defaultBorrower == null) {
        break missingId;
      }

      id = R.id.fashionStub;
      StubFashionView fashionStub = ViewBindings.findChildViewById(rootView, id);
      if (fashionStub == null) {
        break missingId;
      }

      // The view under this id must be com.veltario.uikit.ProgressBar. A platform progress bar here
      // would fail with ClassCastException.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionnaireContent;
      // The declared type is the AndroidX CoordinatorLayout, so a view of any other layout class
      // under this id fails the cast.
      CoordinatorLayout questionnaireContent = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireContent == null) {
        break missingId;
      }

      id = R.id.questionnaireScroll;
      ScrollView questionnaireScroll = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireScroll == null) {
        break missingId;
      }

      id = R.id.sentFormButton;
      // Declared as MaterialButton, so a plain platform Button under this id fails the assignment
      // with ClassCastException.
      MaterialButton sentFormButton = ViewBindings.findChildViewById(rootView, id);
      if (sentFormButton == null) {
        break missingId;
      }

      id = R.id.stub;
      StubView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.supportPhone;
      SupportPhoneView supportPhone = ViewBindings.findChildViewById(rootView, id);
      if (supportPhone == null) {
        break missingId;
      }

      // The view must be com.veltario.uikit.Toolbar, not another toolbar class, or the assignment
      // throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only after all fifteen children are found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing view.
      return new FragmentMortgageTicketOnlineBinding((LinearLayout) rootView, addCoBorrower,
          bannerIcon, bannerSubtitle, bannerTitle, coBorrowersLayout, creditParams, defaultBorrower,
          fashionStub, progress, questionnaireContent, questionnaireScroll, sentFormButton, stub,
          supportPhone, toolbar);
    }
    // For example, if defaultBorrower is absent, the six lookups before it succeed, id stays
    // R.id.defaultBorrower, and fashionStub through toolbar are never tried, so a second missing
    // view is reported only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
