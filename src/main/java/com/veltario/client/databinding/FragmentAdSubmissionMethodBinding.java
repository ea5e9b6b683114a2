/*
 * Binds a LinearLayout-rooted layout by looking up three required child views under the given root
 * and keeping them in public fields. The labeled block lets every failed lookup jump to a single
 * exit that names the missing view's resource.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentAdSubmissionMethodBinding {
  private final LinearLayout rootView;

  public final CellViewV2 byYourself;

  public final CellViewV2 specialistHelp;

  public final TopBarView topBar;

  private FragmentAdSubmissionMethodBinding(LinearLayout rootView, CellViewV2 byYourself,
      CellViewV2 specialistHelp, TopBarView topBar) {
    this.rootView = rootView;
    this.byYourself = byYourself;
    this.specialistHelp = specialistHelp;
    this.topBar = topBar;
  }

  public static FragmentAdSubmissionMethodBinding bind(View rootView) {
    int id;
    // Before each lookup, id is set to the id being tried, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.byYourself;
      CellViewV2 byYourself = ViewBindings.findChildViewById(rootView, id);
      if (byYourself == null) {
        break missingId;
      }

      id = R.id.specialistHelp;
      CellViewV2 specialistHelp = ViewBindings.findChildViewById(rootView, id);
      if (specialistHelp == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentAdSubmissionMethodBinding((LinearLayout) rootView, byYourself,
          specialistHelp, topBar);
    }
    // For example, if specialistHelp is absent, id is R.id.specialistHelp here and topBar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
