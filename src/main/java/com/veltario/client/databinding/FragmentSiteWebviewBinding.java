/*
 * Binds a FrameLayout-rooted layout holding an inner FrameLayout and a WebView and, unlike the
 * other bindings here, exposes the root through getRoot. bind checks container, then webView, then
 * casts the root.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;

public final class FragmentSiteWebviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  private FragmentSiteWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both locals are non-null by this point, which is what the @NonNull marks on the fields
      // rely on. A root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentSiteWebviewBinding((FrameLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
