/*
 * Binds a FrameLayout-rooted screen holding a web view, a top bar, a loader, a placeholder and an
 * icon button named onlineConsultant. bind looks up the five children under the root. It returns
 * the binding only if all of them exist; otherwise it throws with the name of the first missing
 * id.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.BrilliantWebView;
import com.veltario.uikit.buttons.icon.ButtonIconView;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEchatWebviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ButtonIconView onlineConsultant;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final BrilliantWebView webView;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentEchatWebviewBinding(@NonNull FrameLayout rootView, @NonNull LoaderView loader,
      @NonNull ButtonIconView onlineConsultant, @NonNull PlaceholderView placeholder,
      @NonNull TopBarView topBar, @NonNull BrilliantWebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.onlineConsultant = onlineConsultant;
    this.placeholder = placeholder;
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentEchatWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.onlineConsultant;
      ButtonIconView onlineConsultant = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultant == null) {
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

      id = R.id.webView;
      // The web view is checked last. A layout missing both the loader and the web view reports
      // only the loader.
      BrilliantWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException, and it runs
      // only after all five lookups succeed.
      return new FragmentEchatWebviewBinding((FrameLayout) rootView, loader, onlineConsultant,
          placeholder, topBar, webView);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
