/*
 * Holds typed references to two CellViewV2 cells and a top bar found inside an inflated,
 * LinearLayout-rooted view. The static bind method resolves the three ids in one pass and is the
 * only path to the private constructor, so a returned binding has all three fields set.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentSettingsBinding {
  private final LinearLayout rootView;

  public final CellViewV2 designThemeCell;

  public final CellViewV2 languageCell;

  public final TopBarView topBar;

  private FragmentSettingsBinding(LinearLayout rootView,
      CellViewV2 designThemeCell, CellViewV2 languageCell,
      TopBarView topBar) {
    this.rootView = rootView;
    this.designThemeCell = designThemeCell;
    this.languageCell = languageCell;
    this.topBar = topBar;
  }

  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.designThemeCell;
      CellViewV2 designThemeCell = ViewBindings.findChildViewById(rootView, id);
      if (designThemeCell == null) {
        break missingId;
      }

      id = R.id.languageCell;
      CellViewV2 languageCell = ViewBindings.findChildViewById(rootView, id);
      if (languageCell == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentSettingsBinding((LinearLayout) rootView, designThemeCell, languageCell,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
