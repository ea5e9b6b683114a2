/*
 * Gives callers typed access to ten named descendants of a LinearLayout root through public final
 * fields. The static bind method looks up each id in declaration order. It either hands all ten
 * views to the private constructor or throws with the resource name of the first id it could not
 * find. Because lookups stop at the first failure, the message reports only that one missing view,
 * even when several are absent.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.objectcompare.ObjectCompareView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCompareObjectsBinding {
  /**
   * Root the other views were found under, cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alert;

  /**
   * Typed as RecyclerView. A view of another class with this id makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final RecyclerView container;

  /**
   * Found as a descendant like the other fields, so the CoordinatorLayout must sit inside the root
   * rather than be the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CellViewV2 difference;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ObjectCompareView objectCompare;

  @NonNull
  public final PlaceholderView placeholder;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View spaceContainer;

  @NonNull
  public final TopBarView topBar;

  /**
   * Copies the ten views and the root into fields. It checks nothing itself, relying on bind
   * having rejected any null.
   */
  private FragmentCompareObjectsBinding(@NonNull LinearLayout rootView, @NonNull AlertView alert,
      @NonNull RecyclerView container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CellViewV2 difference, @NonNull DividerView divider, @NonNull LoaderView loader,
      @NonNull ObjectCompareView objectCompare, @NonNull PlaceholderView placeholder,
      @NonNull View spaceContainer, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.alert = alert;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.difference = difference;
    this.divider = divider;
    this.loader = loader;
    this.objectCompare = objectCompare;
    this.placeholder = placeholder;
    this.spaceContainer = spaceContainer;
    this.topBar = topBar;
  }

  /**
   * Looks up the ten ids in field order. For example, with objectCompare missing, the first six
   * lookups succeed, id stays R.id.objectCompare, and placeholder, spaceContainer and topBar are
   * never searched.
   */
  @NonNull
  public static FragmentCompareObjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means a break at this step reports alert.
      id = R.id.alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.difference;
      CellViewV2 difference = ViewBindings.findChildViewById(rootView, id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.objectCompare;
      ObjectCompareView objectCompare = ViewBindings.findChildViewById(rootView, id);
      if (objectCompare == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.spaceContainer;
      View spaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded. The root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentCompareObjectsBinding((LinearLayout) rootView, alert, container,
          coordinatorLayout, difference, divider, loader, objectCompare, placeholder, spaceContainer,
          topBar);
    }
    // Converts the last id assigned before the break into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
