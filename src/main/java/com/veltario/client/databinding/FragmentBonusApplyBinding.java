/*
 * Binds a bonus application screen whose root is a ConstraintLayout, collecting eight required
 * child views plus the root itself. bind walks the ids in order, leaves the labeled block at the
 * first missing one and throws with that view's resource name. The root is also exposed as
 * mainContainer, so rootView and mainContainer refer to the same object.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.client.views.BonusCardView;
import com.veltario.client.views.SupportPhoneView;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.ReadMoreTextView;
import com.veltario.uikit.StubView;
import com.veltario.uikit.Toolbar;

public final class FragmentBonusApplyBinding {
  private final ConstraintLayout rootView;

  public final ReadMoreTextView alertMessage;

  public final SupportPhoneView callSupportView;

  public final BonusCardView cardUserView;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  public final View circleRoundView;

  public final NestedScrollView contentScroll;

  public final ConstraintLayout mainContainer;

  public final ProgressBar progress;

  public final StubView stub;

  public final Toolbar toolbar;

  private FragmentBonusApplyBinding(ConstraintLayout rootView, ReadMoreTextView alertMessage,
      SupportPhoneView callSupportView, BonusCardView cardUserView, View circleRoundView,
      NestedScrollView contentScroll, ConstraintLayout mainContainer, ProgressBar progress,
      StubView stub, Toolbar toolbar) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.callSupportView = callSupportView;
    this.cardUserView = cardUserView;
    this.circleRoundView = circleRoundView;
    this.contentScroll = contentScroll;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.stub = stub;
    this.toolbar = toolbar;
  }

  public static FragmentBonusApplyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alertMessage;
      ReadMoreTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.callSupportView;
      SupportPhoneView callSupportView = ViewBindings.findChildViewById(rootView, id);
      if (callSupportView == null) {
        break missingId;
      }

      id = R.id.cardUserView;
      BonusCardView cardUserView = ViewBindings.findChildViewById(rootView, id);
      if (cardUserView == null) {
        break missingId;
      }

      id = R.id.circleRoundView;
      View circleRoundView = ViewBindings.findChildViewById(rootView, id);
      if (circleRoundView == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it needs no lookup or null check and id is left
      // unchanged. The cast happens before progress is searched, so a root of the wrong type
      // throws ClassCastException even if later views are missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // If progress is missing, id is reassigned here first, so the error names progress and not
      // the root.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stub;
      StubView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same reference
      // that was passed as mainContainer.
      return new FragmentBonusApplyBinding((ConstraintLayout) rootView, alertMessage,
          callSupportView, cardUserView, circleRoundView, contentScroll, mainContainer, progress,
          stub, toolbar);
    }
    // For example, with stub absent the message names the resource of R.id.stub, and toolbar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
