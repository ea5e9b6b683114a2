/*
 * Binds a screen rooted in a ConstraintLayout and exposes three CellViewV2 items (autoItem,
 * darkItem, lightItem), a done ButtonView and a top bar. bind looks up the five children and
 * either returns a holder of all of them or throws with the name of the first missing id.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentThemeDesignBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellViewV2 autoItem;

  @NonNull
  public final CellViewV2 darkItem;

  @NonNull
  public final ButtonView done;

  @NonNull
  public final CellViewV2 lightItem;

  @NonNull
  public final TopBarView topBar;

  private FragmentThemeDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellViewV2 autoItem, @NonNull CellViewV2 darkItem, @NonNull ButtonView done,
      @NonNull CellViewV2 lightItem, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.autoItem = autoItem;
    this.darkItem = darkItem;
    this.done = done;
    this.lightItem = lightItem;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentThemeDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // autoItem, darkItem and lightItem are all CellViewV2, so the compiler cannot catch a mixed-up
    // id among them; correctness depends on each id matching its variable.
    missingId: {
      id = R.id.autoItem;
      CellViewV2 autoItem = ViewBindings.findChildViewById(rootView, id);
      if (autoItem == null) {
        break missingId;
      }

      id = R.id.darkItem;
      CellViewV2 darkItem = ViewBindings.findChildViewById(rootView, id);
      if (darkItem == null) {
        break missingId;
      }

      // done is checked before lightItem, so if both are absent only done is named in the
      // exception.
      id = R.id.done;
      ButtonView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lightItem;
      CellViewV2 lightItem = ViewBindings.findChildViewById(rootView, id);
      if (lightItem == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is then cast to
      // ConstraintLayout, which throws a ClassCastException for any other root type.
      return new FragmentThemeDesignBinding((ConstraintLayout) rootView, autoItem, darkItem, done,
          lightItem, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
