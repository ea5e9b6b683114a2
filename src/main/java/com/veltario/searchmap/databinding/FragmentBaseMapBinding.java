/*
 * Gives typed access to the views of the base map layout. bind takes an already inflated view,
 * looks up each id below it and casts the match to its expected class. It stops with a
 * NullPointerException naming the first missing id. Only when every view is found is the root cast
 * to CoordinatorLayout and everything handed to the private constructor. getRoot returns that
 * root, and the public fields stay fixed for the binding's life.
 */
package com.veltario.searchmap.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.quararo.map.ui.MapView;
import com.veltario.coreandroid.views.bottomsheet.BottomSheetView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.buttons.ButtonView;
import com.veltario.uikit.buttons.icon.ButtonIconView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

import com.veltario.searchmap.R;

/**
 * Only bind creates instances, since the constructor is private, and no field can be null once the
 * binding is built.
 */
public final class FragmentBaseMapBinding {
    public final AlertView alert;
    public final ConstraintLayout baseMapContainerConstraint;
    public final BottomSheetView bottomSheet;
    public final ButtonIconView btnLocation;
    public final ButtonIconView btnZoomIn;
    public final ButtonIconView btnZoomOut;
    public final FrameLayout emptyCoordinatesStub;
    public final ButtonView estateListButton;
    public final MapView map;
    public final TopBarView mapToolbar;
    public final PlaceholderView placeholderView;
    /**
     * Kept private and read through getRoot, typed as CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * After the root, the parameters follow the field order, and bind passes them in exactly that
     * order.
     */
    private FragmentBaseMapBinding(CoordinatorLayout rootView, AlertView alert, ConstraintLayout baseMapContainerConstraint, BottomSheetView bottomSheet, ButtonIconView btnLocation, ButtonIconView btnZoomIn, ButtonIconView btnZoomOut, FrameLayout emptyCoordinatesStub, ButtonView estateListButton, MapView map, TopBarView mapToolbar, PlaceholderView placeholderView) {
        this.rootView = rootView;
        this.alert = alert;
        this.baseMapContainerConstraint = baseMapContainerConstraint;
        this.bottomSheet = bottomSheet;
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.emptyCoordinatesStub = emptyCoordinatesStub;
        this.estateListButton = estateListButton;
        this.map = map;
        this.mapToolbar = mapToolbar;
        this.placeholderView = placeholderView;
    }

    /**
     * Returns the same view that was passed to bind, now typed.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups go in field order and the first failure ends the method, so a layout lacking both
     * alert and map reports only alert.
     */
    public static FragmentBaseMapBinding bind(View view) {
        // One id variable is reassigned before each lookup, so every error message names the id
        // that just failed.
        int id;
        id = R.id.alert;
        AlertView alert = (AlertView) ViewBindings.findChildViewById(view, id);
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        if (alert == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.baseMapContainerConstraint;
        ConstraintLayout baseMapContainerConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (baseMapContainerConstraint == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.bottomSheet;
        BottomSheetView bottomSheet = (BottomSheetView) ViewBindings.findChildViewById(view, id);
        if (bottomSheet == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.btnLocation;
        ButtonIconView btnLocation = (ButtonIconView) ViewBindings.findChildViewById(view, id);
        if (btnLocation == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.btnZoomIn;
        ButtonIconView btnZoomIn = (ButtonIconView) ViewBindings.findChildViewById(view, id);
        if (btnZoomIn == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.btnZoomOut;
        ButtonIconView btnZoomOut = (ButtonIconView) ViewBindings.findChildViewById(view, id);
        if (btnZoomOut == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.emptyCoordinatesStub;
        FrameLayout emptyCoordinatesStub = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (emptyCoordinatesStub == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.estateListButton;
        ButtonView estateListButton = (ButtonView) ViewBindings.findChildViewById(view, id);
        if (estateListButton == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.map;
        // Like every other view here, map has no optional path: a layout without it cannot be
        // bound.
        MapView map = (MapView) ViewBindings.findChildViewById(view, id);
        if (map == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.mapToolbar;
        TopBarView mapToolbar = (TopBarView) ViewBindings.findChildViewById(view, id);
        if (mapToolbar == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.placeholderView;
        PlaceholderView placeholderView = (PlaceholderView) ViewBindings.findChildViewById(view, id);
        if (placeholderView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // A view of the wrong class fails with ClassCastException at its own cast. A root that is
        // not a CoordinatorLayout fails here, after all children were found.
        return new FragmentBaseMapBinding((CoordinatorLayout) view, alert, baseMapContainerConstraint, bottomSheet, btnLocation, btnZoomIn, btnZoomOut, emptyCoordinatesStub, estateListButton, map, mapToolbar, placeholderView);
    }
}
