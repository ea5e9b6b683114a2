/*
 * Binds a LinearLayout root to three required children: a RecyclerView, a ProgressButton and a
 * Toolbar. bind finds them by id and the private constructor stores them in final fields. A child
 * that cannot be found stops bind with a NullPointerException naming its id, so callers get either
 * a complete binding or none.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.ProgressButton;
import com.veltario.uikit.Toolbar;

public final class FragmentCareerOnlineMortgageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCareerOnlineMortgageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ProgressButton saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCareerOnlineMortgageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order recycler, saveButton, toolbar. If both saveButton and toolbar are
      // missing, the message names saveButton only.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another class.
      return new FragmentCareerOnlineMortgageBinding((LinearLayout) rootView, recycler, saveButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
