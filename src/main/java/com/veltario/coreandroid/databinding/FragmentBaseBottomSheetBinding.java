package com.veltario.coreandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.veltario.coreandroid.views.bottomsheet.BottomSheetView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.veltario.coreandroid.R;

/**
 * Typed references to the views of a layout rooted at a FrameLayout. Every field is non-null once
 * bind returns, because bind throws instead of returning with a view missing.
 */
public final class FragmentBaseBottomSheetBinding {
  @NonNull
  public final BottomSheetView baseBottomSheetView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull BottomSheetView baseBottomSheetView) {
    this.rootView = rootView;
    this.bottomSheetContainer = rootView;
    this.baseBottomSheetView = baseBottomSheetView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseBottomSheetView;
      BottomSheetView baseBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomSheetView == null) {
        break missingId;
      }
      return new FragmentBaseBottomSheetBinding((FrameLayout) rootView, baseBottomSheetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
