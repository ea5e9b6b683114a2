/*
 * Binds a ConstraintLayout-rooted screen with a list, a save button and a top bar. bind finds each
 * of the three required children in turn and, if all exist, wraps them together with the cast
 * root.
 */
package com.veltario.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentAdditionalDataBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final ButtonView saveButton;

  public final TopBarView topBar;

  private FragmentAdditionalDataBinding(ConstraintLayout rootView, RecyclerView recycler,
      ButtonView saveButton, TopBarView topBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.topBar = topBar;
  }

  public static FragmentAdditionalDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAdditionalDataBinding((ConstraintLayout) rootView, recycler, saveButton,
          topBar);
    }
    // Reached only through a break, so id is the first lookup that returned null, e.g.
    // R.id.saveButton when the recycler exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
