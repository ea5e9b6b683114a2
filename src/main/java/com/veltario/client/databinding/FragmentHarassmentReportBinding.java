/*
 * Holds typed references to six views under a LinearLayout root: an alert, a comment text field, a
 * FrameLayout named commentContainer, a RecyclerView, a send button and a top bar. bind finds the
 * children by id and hands them to the private constructor, which stores them without further
 * checks.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentHarassmentReportBinding {
  /**
   * The root view passed to bind, cast to LinearLayout. A root of another layout type fails that
   * cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView comment;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ButtonView sendButton;

  @NonNull
  public final TopBarView topBar;

  private FragmentHarassmentReportBinding(@NonNull LinearLayout rootView,
      @NonNull AlertView alert, @NonNull TextFieldView comment,
      @NonNull FrameLayout commentContainer, @NonNull RecyclerView recycler,
      @NonNull ButtonView sendButton, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.recycler = recycler;
    this.sendButton = sendButton;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentHarassmentReportBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id at the missing view's id and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.comment;
      // comment and commentContainer are looked up separately. The search covers all descendants
      // of rootView, so both are found whether or not one is nested in the other.
      TextFieldView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ButtonView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all six views exist, so every @NonNull field receives a real view.
      return new FragmentHarassmentReportBinding((LinearLayout) rootView, alert, comment,
          commentContainer, recycler, sendButton, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With recycler and sendButton both missing, the checks stop at recycler, so the message names
    // recycler alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
