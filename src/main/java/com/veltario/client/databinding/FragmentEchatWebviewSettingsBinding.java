/*
 * Holds typed references to the views of a settings screen whose root is a LinearLayout: three
 * text fields (host, port, scriptHost), two cells, an apply button, a scroll view and a top bar.
 * Instances come only from the static bind method, because the constructor is private. bind looks
 * up each view by its ID under the given root, stops at the first one that is absent and throws,
 * and otherwise passes the root and all eight views to the constructor in one call. As a result,
 * every public field is non-null once an instance exists.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.text.field.TextFieldView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentEchatWebviewSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewV2 allowChromeInspect;

  @NonNull
  public final ButtonView applyBtn;

  @NonNull
  public final TextFieldView host;

  @NonNull
  public final TextFieldView port;

  @NonNull
  public final TextFieldView scriptHost;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final CellViewV2 useSafeProtocol;

  /**
   * Parameter order must match the call in bind. host, port and scriptHost share the type
   * TextFieldView, and allowChromeInspect and useSafeProtocol share CellViewV2, so swapping two of
   * them still compiles but wires the wrong view to a field.
   */
  private FragmentEchatWebviewSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CellViewV2 allowChromeInspect, @NonNull ButtonView applyBtn,
      @NonNull TextFieldView host, @NonNull TextFieldView port, @NonNull TextFieldView scriptHost,
      @NonNull ScrollView scroll, @NonNull TopBarView topBar,
      @NonNull CellViewV2 useSafeProtocol) {
    this.rootView = rootView;
    this.allowChromeInspect = allowChromeInspect;
    this.applyBtn = applyBtn;
    this.host = host;
    this.port = port;
    this.scriptHost = scriptHost;
    this.scroll = scroll;
    this.topBar = topBar;
    this.useSafeProtocol = useSafeProtocol;
  }

  @NonNull
  public static FragmentEchatWebviewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error code below, with
    // id still holding the ID that was being searched. For example, if port is absent, id is
    // R.id.port, and scriptHost through useSafeProtocol are never searched.
    missingId: {
      id = R.id.allowChromeInspect;
      CellViewV2 allowChromeInspect = ViewBindings.findChildViewById(rootView, id);
      if (allowChromeInspect == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      ButtonView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.host;
      TextFieldView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.port;
      TextFieldView port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.scriptHost;
      TextFieldView scriptHost = ViewBindings.findChildViewById(rootView, id);
      if (scriptHost == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.useSafeProtocol;
      CellViewV2 useSafeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (useSafeProtocol == null) {
        break missingId;
      }

      return new FragmentEchatWebviewSettingsBinding((LinearLayout) rootView, allowChromeInspect,
          applyBtn, host, port, scriptHost, scroll, topBar, useSafeProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
