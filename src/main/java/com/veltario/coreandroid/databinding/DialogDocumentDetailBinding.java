/*
 * Gives typed access to the views of the document-detail dialog layout. bind looks up eight
 * children by id in a fixed order and stops at the first lookup that returns null; if every lookup
 * succeeds, it passes the found views and the root to the private constructor. The root is cast to
 * FrameLayout and stored twice: once as rootView for getRoot and once as contentLayout, so both
 * name the same view.
 */
package com.veltario.coreandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.flickdismisslayout.FlickDismissLayout;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.coreandroid.R;

/**
 * Typed references to the views of a layout rooted at a FrameLayout. Every field is non-null once
 * bind returns, because bind throws instead of returning with a view missing.
 */
public final class DialogDocumentDetailBinding {
  /**
   * Same object as the view returned by getRoot; it has no lookup of its own.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CellViewV2 documentInfo;

  @NonNull
  public final FrameLayout documentInfoContainer;

  @NonNull
  public final FlickDismissLayout flickDismissLayout;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final FrameLayout pdfLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the parameters follow the
   * lookup order, not the order of the fields.
   */
  private DialogDocumentDetailBinding(@NonNull FrameLayout rootView, @NonNull FlickDismissLayout flickDismissLayout, @NonNull PhotoView photoView, @NonNull FrameLayout pdfLayout, @NonNull LoaderView loader, @NonNull PlaceholderView placeholder, @NonNull TopBarView topBar, @NonNull FrameLayout documentInfoContainer, @NonNull CellViewV2 documentInfo) {
    this.rootView = rootView;
    this.contentLayout = rootView;
    this.flickDismissLayout = flickDismissLayout;
    this.photoView = photoView;
    this.pdfLayout = pdfLayout;
    this.loader = loader;
    this.placeholder = placeholder;
    this.topBar = topBar;
    this.documentInfoContainer = documentInfoContainer;
    this.documentInfo = documentInfo;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found, and the error message reports that id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. For
    // example, if photoView and loader are both absent, the search stops at photoView, the message
    // names photoView, and loader is never looked up.
    missingId: {
      id = R.id.flickDismissLayout;
      FlickDismissLayout flickDismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (flickDismissLayout == null) {
        break missingId;
      }
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }
      id = R.id.pdfLayout;
      FrameLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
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
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.documentInfoContainer;
      FrameLayout documentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoContainer == null) {
        break missingId;
      }
      id = R.id.documentInfo;
      CellViewV2 documentInfo = ViewBindings.findChildViewById(rootView, id);
      if (documentInfo == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new DialogDocumentDetailBinding((FrameLayout) rootView, flickDismissLayout, photoView, pdfLayout, loader, placeholder, topBar, documentInfoContainer, documentInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
