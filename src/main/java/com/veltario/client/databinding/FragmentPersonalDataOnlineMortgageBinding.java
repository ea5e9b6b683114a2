/*
 * Binds a RecyclerView, a save button and a toolbar under a LinearLayout root to public final
 * fields. bind looks them up by R.id in alphabetical order below the root and passes them to the
 * private constructor. The first missing view makes bind throw a NullPointerException naming its
 * resource.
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

public final class FragmentPersonalDataOnlineMortgageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The type is the uikit ProgressButton, so a view of another class under this id fails the
   * assignment in bind.
   */
  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPersonalDataOnlineMortgageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ProgressButton saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * rootView must be a LinearLayout that contains all three ids below it.
   */
  @NonNull
  public static FragmentPersonalDataOnlineMortgageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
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

      // The view must be com.veltario.uikit.Toolbar, or the assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new FragmentPersonalDataOnlineMortgageBinding((LinearLayout) rootView, recycler,
          saveButton, toolbar);
    }
    // For example, if saveButton is absent, id stays R.id.saveButton, toolbar is never looked up,
    // and the message names saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
