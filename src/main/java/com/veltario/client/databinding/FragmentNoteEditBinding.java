/*
 * Binds six child views of a FrameLayout-rooted screen to public final fields. bind finds each
 * child by R.id in alphabetical order under the given root and passes them to the private
 * constructor. The first missing view stops the lookups with a NullPointerException that names its
 * resource.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentNoteEditBinding {
  /**
   * Holds the root passed to bind, after bind has cast it to FrameLayout rather than LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView actionBtn;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final CellViewV2 deleteNote;

  @NonNull
  public final TextFieldView textField;

  @NonNull
  public final TopBarView topBar;

  private FragmentNoteEditBinding(@NonNull FrameLayout rootView, @NonNull ButtonView actionBtn,
      @NonNull AlertView alert, @NonNull ScrollView content, @NonNull CellViewV2 deleteNote,
      @NonNull TextFieldView textField, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.alert = alert;
    this.content = content;
    this.deleteNote = deleteNote;
    this.textField = textField;
    this.topBar = topBar;
  }

  /**
   * The search runs only below rootView, and rootView must be a FrameLayout, or the cast at the
   * return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentNoteEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A null lookup breaks here with id left on the failed view; the return inside is reached only
    // when all six are found.
    missingId: {
      id = R.id.actionBtn;
      ButtonView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteNote;
      CellViewV2 deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.textField;
      TextFieldView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentNoteEditBinding((FrameLayout) rootView, actionBtn, alert, content,
          deleteNote, textField, topBar);
    }
    // For example, if textField is absent, the four earlier lookups succeed, id remains
    // R.id.textField, topBar is never looked up, and the message ends with the resource name for
    // textField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
