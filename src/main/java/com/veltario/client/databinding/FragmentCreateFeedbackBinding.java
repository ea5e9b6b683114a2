/*
 * Collects typed references to the ten views of a ConstraintLayout-rooted screen: top bar, alert,
 * loader, placeholder, scrollable content, comment field, info cell, list, done button and a
 * frame. bind resolves them one at a time in alphabetical id order. The first absent id stops the
 * binding with an exception, so a returned object never holds a null view. Callers inflate the
 * layout, pass its root to bind, and then read the public final fields directly.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCreateFeedbackBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final TextFieldView comment;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ButtonView doneButton;

  @NonNull
  public final FrameLayout field;

  @NonNull
  public final CellViewV2 infoView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TopBarView topBar;

  /**
   * Only bind calls this, and it assigns each checked view to its field unchanged.
   */
  private FragmentCreateFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alert, @NonNull TextFieldView comment, @NonNull NestedScrollView content,
      @NonNull ButtonView doneButton, @NonNull FrameLayout field,
      @NonNull CellViewV2 infoView, @NonNull LoaderView loader,
      @NonNull PlaceholderView placeholder, @NonNull RecyclerView recycler,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.comment = comment;
    this.content = content;
    this.doneButton = doneButton;
    this.field = field;
    this.infoView = infoView;
    this.loader = loader;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCreateFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below without
    // nesting ten ifs. The block ends in a return, so control reaches the throw only through a
    // break.
    missingId: {
      id = R.id.alert;
      // findChildViewById searches the root's descendants. The generic result is cast to the
      // declared type at this assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.comment;
      TextFieldView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.field;
      FrameLayout field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.infoView;
      CellViewV2 infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentCreateFeedbackBinding((ConstraintLayout) rootView, alert, comment, content,
          doneButton, field, infoView, loader, placeholder, recycler, topBar);
    }
    // Example: if alert and comment are found but content is not, id was last set to R.id.content,
    // so the message names that entry. getResourceName itself throws Resources.NotFoundException
    // for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
