/*
 * Gives typed access to a ConstraintLayout-rooted feedback form: an alert, a rating bar, a scroll
 * view, a button, a text label, a fields container, an info cell, three text fields, a people card
 * and a top bar. bind resolves the twelve ids in field order and stops at the first one that is
 * absent. Otherwise it builds the binding through the private constructor with every field
 * non-null.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cards.people.CardPeopleView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.ratingbar.RatingBar;
import com.veltario.uikit.text.ProximaTextView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSpecialistFeebackBinding {
  private final ConstraintLayout rootView;

  public final AlertView alert;

  /**
   * This is the uikit RatingBar, not android.widget.RatingBar, so a platform rating bar under this
   * id fails the typed assignment in bind.
   */
  public final RatingBar classicRating;

  /**
   * A plain ScrollView here, unlike the NestedScrollView bound as content in
   * FragmentSpecialistDetailBinding, so the layout must use this class or a subclass.
   */
  public final ScrollView content;

  public final ButtonView createFeedbackTicketButton;

  public final ProximaTextView feedbackRateQualityOfWork;

  public final LinearLayout fields;

  public final CellViewV2 infoView;

  public final TextFieldView messageEditText;

  public final TextFieldView phoneView;

  public final CardPeopleView specialistFeedback;

  public final TopBarView topBar;

  public final TextFieldView userName;

  /**
   * Called only from bind. messageEditText, phoneView and userName are all TextFieldView, so
   * moving them at the call compiles but swaps the fields.
   */
  private FragmentSpecialistFeebackBinding(ConstraintLayout rootView,
      AlertView alert, RatingBar classicRating, ScrollView content,
      ButtonView createFeedbackTicketButton,
      ProximaTextView feedbackRateQualityOfWork, LinearLayout fields,
      CellViewV2 infoView, TextFieldView messageEditText,
      TextFieldView phoneView, CardPeopleView specialistFeedback,
      TopBarView topBar, TextFieldView userName) {
    this.rootView = rootView;
    this.alert = alert;
    this.classicRating = classicRating;
    this.content = content;
    this.createFeedbackTicketButton = createFeedbackTicketButton;
    this.feedbackRateQualityOfWork = feedbackRateQualityOfWork;
    this.fields = fields;
    this.infoView = infoView;
    this.messageEditText = messageEditText;
    this.phoneView = phoneView;
    this.specialistFeedback = specialistFeedback;
    this.topBar = topBar;
    this.userName = userName;
  }

  /**
   * Lookups run from alert first to userName last. If rootView is not a ViewGroup, every lookup
   * returns null, so the first one fails and alert is the id named.
   */
  public static FragmentSpecialistFeebackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.classicRating;
      RatingBar classicRating = ViewBindings.findChildViewById(rootView, id);
      if (classicRating == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createFeedbackTicketButton;
      ButtonView createFeedbackTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (createFeedbackTicketButton == null) {
        break missingId;
      }

      id = R.id.feedbackRateQualityOfWork;
      ProximaTextView feedbackRateQualityOfWork = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRateQualityOfWork == null) {
        break missingId;
      }

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.infoView;
      CellViewV2 infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      id = R.id.specialistFeedback;
      CardPeopleView specialistFeedback = ViewBindings.findChildViewById(rootView, id);
      if (specialistFeedback == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.userName;
      // Checked last, so its absence is reported only when all eleven earlier ids were found.
      TextFieldView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all twelve lookups, so a wrong root type gives
      // ClassCastException rather than a message naming an id.
      return new FragmentSpecialistFeebackBinding((ConstraintLayout) rootView, alert, classicRating,
          content, createFeedbackTicketButton, feedbackRateQualityOfWork, fields, infoView,
          messageEditText, phoneView, specialistFeedback, topBar, userName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
