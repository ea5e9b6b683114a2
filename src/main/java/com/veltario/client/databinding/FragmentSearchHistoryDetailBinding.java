/*
 * Gathers typed references to ten views of a FrameLayout-rooted screen: an alert, a content frame,
 * three cell views, a placeholder, a progress bar, a list, a button and a top bar. bind resolves
 * them by ID in a fixed order and throws on the first ID it cannot find, so callers never receive
 * an instance with unresolved fields. On success it casts the root and passes everything to the
 * private constructor, which stores each reference once.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressBar;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSearchHistoryDetailBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlertView alert;

  /**
   * A FrameLayout child distinct from the root, which is also a FrameLayout; both are held, the
   * root privately and this one publicly.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * deleteSearch, getNotifications and saveSearch share the CellViewV2 type, so mixing up their
   * order in the constructor call would still compile. They are told apart only by the ID each was
   * looked up with.
   */
  @NonNull
  public final CellViewV2 deleteSearch;

  @NonNull
  public final CellViewV2 getNotifications;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CellViewV2 saveSearch;

  @NonNull
  public final ButtonView showButton;

  @NonNull
  public final TopBarView topBar;

  private FragmentSearchHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AlertView alert, @NonNull FrameLayout content,
      @NonNull CellViewV2 deleteSearch, @NonNull CellViewV2 getNotifications,
      @NonNull PlaceholderView placeholder, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull CellViewV2 saveSearch,
      @NonNull ButtonView showButton, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.content = content;
    this.deleteSearch = deleteSearch;
    this.getNotifications = getNotifications;
    this.placeholder = placeholder;
    this.progress = progress;
    this.recycler = recycler;
    this.saveSearch = saveSearch;
    this.showButton = showButton;
    this.topBar = topBar;
  }

  /**
   * Ten lookups against rootView's descendants. Each stores its ID in id first, so the break that
   * follows a null result carries the failing ID out of the block.
   */
  @NonNull
  public static FragmentSearchHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteSearch;
      CellViewV2 deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.getNotifications;
      CellViewV2 getNotifications = ViewBindings.findChildViewById(rootView, id);
      if (getNotifications == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveSearch;
      CellViewV2 saveSearch = ViewBindings.findChildViewById(rootView, id);
      if (saveSearch == null) {
        break missingId;
      }

      id = R.id.showButton;
      ButtonView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All ten checks passed; the cast needs a FrameLayout root and throws ClassCastException
      // otherwise, before any instance exists.
      return new FragmentSearchHistoryDetailBinding((FrameLayout) rootView, alert, content,
          deleteSearch, getNotifications, placeholder, progress, recycler, saveSearch, showButton,
          topBar);
    }
    // Example: if progress and recycler are both absent, the check after R.id.progress breaks
    // first. The message names R.id.progress, and recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
