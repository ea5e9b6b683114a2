package com.veltario.client.databinding;

import android.view.View;

import com.veltario.uikit.BrilliantWebView;

/**
 * The layout is a single BrilliantWebView with no children.
 */
public final class FragmentSiteWebviewBinding {
  private final BrilliantWebView rootView;

  public final BrilliantWebView webView;

  private FragmentSiteWebviewBinding(BrilliantWebView rootView,
      BrilliantWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  /**
   * The root itself is the web view, so both fields hold the same object. A root of any other type
   * fails the cast.
   */
  public static FragmentSiteWebviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BrilliantWebView webView = (BrilliantWebView) rootView;

    return new FragmentSiteWebviewBinding((BrilliantWebView) rootView, webView);
  }
}
