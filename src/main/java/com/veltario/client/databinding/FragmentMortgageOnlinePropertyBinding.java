/*
 * Binds the property screen: bind finds eight child views by id under the given root, treats the
 * root itself as the property container, and hands all of them to the private constructor. A
 * lookup that finds nothing ends binding with a NullPointerException naming that id.
 */
package com.veltario.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veltario.client.R;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.ProgressButton;
import com.veltario.uikit.Toolbar;
import com.veltario.uikit.cell.CellViewV2;

public final class FragmentMortgageOnlinePropertyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView estateDivider;

  @NonNull
  public final CellViewV2 objectsEstate;

  /**
   * Refers to the same object as the private rootView field, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final LinearLayout propertyContainer;

  /**
   * recyclerEstate and recyclerTransport share a type, so only the constructor argument order
   * tells them apart.
   */
  @NonNull
  public final RecyclerView recyclerEstate;

  @NonNull
  public final RecyclerView recyclerTransport;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CellViewV2 vehicles;

  @NonNull
  public final DividerView vehiclesDivider;

  private FragmentMortgageOnlinePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull DividerView estateDivider, @NonNull CellViewV2 objectsEstate,
      @NonNull LinearLayout propertyContainer, @NonNull RecyclerView recyclerEstate,
      @NonNull RecyclerView recyclerTransport, @NonNull ProgressButton saveButton,
      @NonNull Toolbar toolbar, @NonNull CellViewV2 vehicles, @NonNull DividerView vehiclesDivider) {
    this.rootView = rootView;
    this.estateDivider = estateDivider;
    this.objectsEstate = objectsEstate;
    this.propertyContainer = propertyContainer;
    this.recyclerEstate = recyclerEstate;
    this.recyclerTransport = recyclerTransport;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.vehicles = vehicles;
    this.vehiclesDivider = vehiclesDivider;
  }

  @NonNull
  public static FragmentMortgageOnlinePropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.estateDivider;
      DividerView estateDivider = ViewBindings.findChildViewById(rootView, id);
      if (estateDivider == null) {
        break missingId;
      }

      id = R.id.objectsEstate;
      CellViewV2 objectsEstate = ViewBindings.findChildViewById(rootView, id);
      if (objectsEstate == null) {
        break missingId;
      }

      // The root view itself is the property container.
      LinearLayout propertyContainer = (LinearLayout) rootView;

      // The cast just above runs before the remaining lookups, so a root of another type fails
      // with ClassCastException even when later views would be missing too.
      id = R.id.recyclerEstate;
      RecyclerView recyclerEstate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEstate == null) {
        break missingId;
      }

      id = R.id.recyclerTransport;
      RecyclerView recyclerTransport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransport == null) {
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

      id = R.id.vehicles;
      CellViewV2 vehicles = ViewBindings.findChildViewById(rootView, id);
      if (vehicles == null) {
        break missingId;
      }

      id = R.id.vehiclesDivider;
      DividerView vehiclesDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesDivider == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as propertyContainer.
      return new FragmentMortgageOnlinePropertyBinding((LinearLayout) rootView, estateDivider,
          objectsEstate, propertyContainer, recyclerEstate, recyclerTransport, saveButton, toolbar,
          vehicles, vehiclesDivider);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; for example, a
    // missing recyclerTransport is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
