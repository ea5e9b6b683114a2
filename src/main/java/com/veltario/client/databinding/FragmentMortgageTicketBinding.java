/*
 * Gathers ten child views of a screen whose root must be a LinearLayout into one object with
 * public final fields. The static bind method is the only way to build it. It looks up each child
 * by its R.id below the given root, in alphabetical order of field name, and passes them all to
 * the private constructor. If any lookup returns null, bind stops at that view and throws
 * NullPointerException naming its resource, so a returned binding never holds a null field.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cards.action.CardActionView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.layouts.TabLayoutView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentMortgageTicketBinding {
  /**
   * Holds the root passed to bind, after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardActionView actionView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final LinearLayout questionnaireWasSentLayout;

  @NonNull
  public final CardPeopleView specialist;

  /**
   * Both specialistPhone and supportPhone are CellViewV2, so only their ids tell them apart;
   * swapping the two ids in bind would swap the fields without any error.
   */
  @NonNull
  public final CellViewV2 specialistPhone;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final CellViewV2 supportPhone;

  @NonNull
  public final TabLayoutView tabLayout;

  @NonNull
  public final TopBarView topBar;

  private FragmentMortgageTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CardActionView actionView, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull LinearLayout questionnaireWasSentLayout,
      @NonNull CardPeopleView specialist, @NonNull CellViewV2 specialistPhone,
      @NonNull LinearLayout status, @NonNull CellViewV2 supportPhone,
      @NonNull TabLayoutView tabLayout, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.questionnaireWasSentLayout = questionnaireWasSentLayout;
    this.specialist = specialist;
    this.specialistPhone = specialistPhone;
    this.status = status;
    this.supportPhone = supportPhone;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  /**
   * The argument must be the root of the matching layout; children are searched for below
   * rootView, so an id carried by rootView itself is not matched.
   */
  @NonNull
  public static FragmentMortgageTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just tried; the
    // return inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.actionView;
      CardActionView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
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

      id = R.id.questionnaireWasSentLayout;
      LinearLayout questionnaireWasSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireWasSentLayout == null) {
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

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.supportPhone;
      CellViewV2 supportPhone = ViewBindings.findChildViewById(rootView, id);
      if (supportPhone == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentMortgageTicketBinding((LinearLayout) rootView, actionView, loader,
          placeholder, questionnaireWasSentLayout, specialist, specialistPhone, status, supportPhone,
          tabLayout, topBar);
    }
    // Reached only through a break. For example, if loader is absent, id still equals R.id.loader,
    // getResourceName yields a name of the form package:id/loader, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
