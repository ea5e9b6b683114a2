/*
 * Holds typed references to the views of a feedback form: an alert, a message and a phone text
 * field, a scroll container, a send button, a top bar and a topic list. The static bind method
 * finds each child under a root view the caller already has. The private constructor only stores
 * what bind found, so bind is the one way to get an instance.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentFeedbackBinding {
  /**
   * Root of the bound layout. bind casts the given view to ConstraintLayout only after every
   * lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView feedbackMessage;

  @NonNull
  public final TextFieldView feedbackPhone;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ButtonView send;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final RecyclerView topicRecycler;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AlertView alert,
      @NonNull TextFieldView feedbackMessage, @NonNull TextFieldView feedbackPhone,
      @NonNull NestedScrollView scrollContainer, @NonNull ButtonView send,
      @NonNull TopBarView topBar, @NonNull RecyclerView topicRecycler) {
    this.rootView = rootView;
    this.alert = alert;
    this.feedbackMessage = feedbackMessage;
    this.feedbackPhone = feedbackPhone;
    this.scrollContainer = scrollContainer;
    this.send = send;
    this.topBar = topBar;
    this.topicRecycler = topicRecycler;
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so control skips the return and falls to the error path below.
    missingId: {
      id = R.id.alert;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when none has this id.
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.feedbackMessage;
      TextFieldView feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedbackPhone;
      TextFieldView feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.send;
      ButtonView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topicRecycler;
      RecyclerView topicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topicRecycler == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, alert, feedbackMessage,
          feedbackPhone, scrollContainer, send, topBar, topicRecycler);
    }
    // The checks run in a fixed order, so only the first absent view is named: with both send and
    // topBar missing, the block breaks at send and topBar is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
