/*
 * Binds a FrameLayout root that holds a web view. bind finds the child with id contractWebView and
 * throws a NullPointerException naming that id when it is absent. Otherwise it wraps the root and
 * the child in a holder with final fields that callers read directly.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.BrilliantWebView;

public final class LayoutTicketContractWebviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrilliantWebView contractWebView;

  @NonNull
  public final FrameLayout webviewContainer;

  private LayoutTicketContractWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull BrilliantWebView contractWebView, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.contractWebView = contractWebView;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static LayoutTicketContractWebviewBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view carries the id. Because of its generic return
    // type, a view with this id that is not a BrilliantWebView throws ClassCastException on this
    // assignment.
    BrilliantWebView contractWebView = ViewBindings.findChildViewById(rootView, R.id.contractWebView);
    if (contractWebView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.contractWebView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the web view container
    FrameLayout webviewContainer = (FrameLayout) rootView;

    // The root is cast to FrameLayout twice, so webviewContainer and the private root field point
    // to the same object. A root of any other class throws ClassCastException before the holder is
    // built.
    return new LayoutTicketContractWebviewBinding((FrameLayout) rootView, contractWebView,
        webviewContainer);
  }
}
