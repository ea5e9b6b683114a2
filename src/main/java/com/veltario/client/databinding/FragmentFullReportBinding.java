/*
 * Holds typed references to the views of a full-report screen: a top bar, a loader, a placeholder,
 * a scroll area, three text tables, an ads header cell, a container, and two blocks that each pair
 * a LinearLayout with a RecyclerView list. The static bind method finds all thirteen children
 * under a given root and passes them to the private constructor, which only stores them. Callers
 * get the root view first and call bind once, then read the public fields directly.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.cell.CellViewV2;
import com.veltario.uikit.loader.LoaderView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.table.text.TableTextView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentFullReportBinding {
  /**
   * Root of the bound layout. bind casts the given view to ConstraintLayout only after all
   * thirteen lookups succeed, so a wrong root type shows up as ClassCastException rather than as a
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellViewV2 adsHeader;

  @NonNull
  public final TableTextView adsTable;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final TableTextView mainTable;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TableTextView showsTable;

  @NonNull
  public final LinearLayout similarDepositObjectsBlock;

  @NonNull
  public final RecyclerView similarDepositObjectsList;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final LinearLayout viewedWithObjectBlock;

  @NonNull
  public final RecyclerView viewedWithObjectList;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private FragmentFullReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellViewV2 adsHeader, @NonNull TableTextView adsTable,
      @NonNull LinearLayout container, @NonNull LoaderView loader,
      @NonNull TableTextView mainTable, @NonNull PlaceholderView placeholder,
      @NonNull ScrollView scroll, @NonNull TableTextView showsTable,
      @NonNull LinearLayout similarDepositObjectsBlock,
      @NonNull RecyclerView similarDepositObjectsList, @NonNull TopBarView topBar,
      @NonNull LinearLayout viewedWithObjectBlock, @NonNull RecyclerView viewedWithObjectList) {
    this.rootView = rootView;
    this.adsHeader = adsHeader;
    this.adsTable = adsTable;
    this.container = container;
    this.loader = loader;
    this.mainTable = mainTable;
    this.placeholder = placeholder;
    this.scroll = scroll;
    this.showsTable = showsTable;
    this.similarDepositObjectsBlock = similarDepositObjectsBlock;
    this.similarDepositObjectsList = similarDepositObjectsList;
    this.topBar = topBar;
    this.viewedWithObjectBlock = viewedWithObjectBlock;
    this.viewedWithObjectList = viewedWithObjectList;
  }

  @NonNull
  public static FragmentFullReportBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id left at the id that failed, which skips
    // the constructor call.
    missingId: {
      id = R.id.adsHeader;
      // The generic result type comes from the variable. A view of another class under this id
      // therefore throws ClassCastException at this assignment rather than returning null.
      CellViewV2 adsHeader = ViewBindings.findChildViewById(rootView, id);
      if (adsHeader == null) {
        break missingId;
      }

      id = R.id.adsTable;
      TableTextView adsTable = ViewBindings.findChildViewById(rootView, id);
      if (adsTable == null) {
        break missingId;
      }

      id = R.id.container;
      // The search covers the whole subtree under rootView, so views nested inside container or
      // scroll are found by id no matter how deep they sit.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // If mainTable is absent, the four views already found are discarded and the message names
      // mainTable, even when later views are also missing.
      id = R.id.mainTable;
      TableTextView mainTable = ViewBindings.findChildViewById(rootView, id);
      if (mainTable == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.showsTable;
      TableTextView showsTable = ViewBindings.findChildViewById(rootView, id);
      if (showsTable == null) {
        break missingId;
      }

      id = R.id.similarDepositObjectsBlock;
      LinearLayout similarDepositObjectsBlock = ViewBindings.findChildViewById(rootView, id);
      if (similarDepositObjectsBlock == null) {
        break missingId;
      }

      id = R.id.similarDepositObjectsList;
      RecyclerView similarDepositObjectsList = ViewBindings.findChildViewById(rootView, id);
      if (similarDepositObjectsList == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewedWithObjectBlock;
      LinearLayout viewedWithObjectBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewedWithObjectBlock == null) {
        break missingId;
      }

      id = R.id.viewedWithObjectList;
      RecyclerView viewedWithObjectList = ViewBindings.findChildViewById(rootView, id);
      if (viewedWithObjectList == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three TableTextViews, three
      // LinearLayouts and two RecyclerViews share types, so a swap would still compile but bind
      // the wrong view to a field.
      return new FragmentFullReportBinding((ConstraintLayout) rootView, adsHeader, adsTable,
          container, loader, mainTable, placeholder, scroll, showsTable,
          similarDepositObjectsBlock, similarDepositObjectsList, topBar, viewedWithObjectBlock,
          viewedWithObjectList);
    }
    // getResourceName gives the full package:type/entry form of the id. If the id is unknown to
    // the resources, it throws Resources.NotFoundException instead of reaching the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
