/*
 * Binds a screen whose root is a ConstraintLayout and exposes a content LinearLayout, a loader, a
 * placeholder, a top bar and three CellViewV2 rows named personalDataPolicy,
 * systemRulesStorageRegulations and userAgreement. bind resolves the seven children in
 * alphabetical id order and returns the holder only when all of them are present. Otherwise it
 * throws with the name of the first id whose lookup came back null.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentTermsOfUseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final CellViewV2 personalDataPolicy;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final CellViewV2 systemRulesStorageRegulations;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final CellViewV2 userAgreement;

  /**
   * Assigns each view to its field unchanged; bind passes only arguments it has already checked
   * for null.
   */
  private FragmentTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull LoaderView loader,
      @NonNull CellViewV2 personalDataPolicy, @NonNull PlaceholderView placeholder,
      @NonNull CellViewV2 systemRulesStorageRegulations, @NonNull TopBarView topBar,
      @NonNull CellViewV2 userAgreement) {
    this.rootView = rootView;
    this.content = content;
    this.loader = loader;
    this.personalDataPolicy = personalDataPolicy;
    this.placeholder = placeholder;
    this.systemRulesStorageRegulations = systemRulesStorageRegulations;
    this.topBar = topBar;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three of these views share the CellViewV2 type, so only their ids tell them apart. Swapping
    // two of those ids would bind rows to the wrong fields without any error.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.personalDataPolicy;
      CellViewV2 personalDataPolicy = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPolicy == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.systemRulesStorageRegulations;
      CellViewV2 systemRulesStorageRegulations = ViewBindings.findChildViewById(rootView, id);
      if (systemRulesStorageRegulations == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      CellViewV2 userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after every lookup has succeeded, so a root of
      // another type surfaces as a ClassCastException rather than the missing-view message.
      return new FragmentTermsOfUseBinding((ConstraintLayout) rootView, content, loader,
          personalDataPolicy, placeholder, systemRulesStorageRegulations, topBar, userAgreement);
    }
    // If userAgreement alone is absent, the six earlier lookups pass, id ends as
    // R.id.userAgreement, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
