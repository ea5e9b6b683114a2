/*
 * Binds the search map layout's views to typed fields in one pass. bind checks each id in turn
 * below the given view, casts the match and throws a NullPointerException naming the first absent
 * id. It then casts the root to CoordinatorLayout and builds the binding through the private
 * constructor; getRoot hands that root back.
 */
package com.veltario.searchmap.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.quararo.map.ui.MapView;
import com.veltario.coreandroid.views.bottomsheet.BottomSheetView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.banner.BannerView;
import com.veltario.uikit.buttons.icon.ButtonIconView;
import com.veltario.uikit.placeholder.PlaceholderView;
import com.veltario.uikit.topbar.TopBarView;

import com.veltario.searchmap.R;

/**
 * Instances exist only through bind, and all eight view fields are set and non-null.
 */
public final class FragmentSearchMapBinding {
    public final AlertView alertView;
    public final PlaceholderView disabledMapPlaceholder;
    public final MapView map;
    public final BannerView mapInfoBannerView;
    public final BottomSheetView searchMapBottomSliderView;
    public final TopBarView topBar;
    public final ButtonIconView zoomInButton;
    public final ButtonIconView zoomOutButton;
    private final CoordinatorLayout rootView;

    /**
     * After the root, the argument order matches the field order, which bind follows exactly.
     */
    private FragmentSearchMapBinding(CoordinatorLayout rootView, AlertView alertView, PlaceholderView disabledMapPlaceholder, MapView map, BannerView mapInfoBannerView, BottomSheetView searchMapBottomSliderView, TopBarView topBar, ButtonIconView zoomInButton, ButtonIconView zoomOutButton) {
        this.rootView = rootView;
        this.alertView = alertView;
        this.disabledMapPlaceholder = disabledMapPlaceholder;
        this.map = map;
        this.mapInfoBannerView = mapInfoBannerView;
        this.searchMapBottomSliderView = searchMapBottomSliderView;
        this.topBar = topBar;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    /**
     * Returns the view given to bind, typed as CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Every view is required. For example, a layout without topBar passes the first five lookups
     * and then throws at topBar, naming its id.
     */
    public static FragmentSearchMapBinding bind(View view) {
        // Reused for each lookup, so the message always names the id being checked.
        int id;
        id = R.id.alertView;
        AlertView alertView = (AlertView) ViewBindings.findChildViewById(view, id);
        // concat joins the fixed text with the full resource name from getResourceName.
        if (alertView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.disabledMapPlaceholder;
        PlaceholderView disabledMapPlaceholder = (PlaceholderView) ViewBindings.findChildViewById(view, id);
        if (disabledMapPlaceholder == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.map;
        MapView map = (MapView) ViewBindings.findChildViewById(view, id);
        if (map == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.mapInfoBannerView;
        BannerView mapInfoBannerView = (BannerView) ViewBindings.findChildViewById(view, id);
        if (mapInfoBannerView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.searchMapBottomSliderView;
        BottomSheetView searchMapBottomSliderView = (BottomSheetView) ViewBindings.findChildViewById(view, id);
        if (searchMapBottomSliderView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.topBar;
        TopBarView topBar = (TopBarView) ViewBindings.findChildViewById(view, id);
        if (topBar == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.zoomInButton;
        ButtonIconView zoomInButton = (ButtonIconView) ViewBindings.findChildViewById(view, id);
        if (zoomInButton == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.zoomOutButton;
        ButtonIconView zoomOutButton = (ButtonIconView) ViewBindings.findChildViewById(view, id);
        if (zoomOutButton == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The root cast comes last, so a root that is not a CoordinatorLayout fails with
        // ClassCastException only after every child was found.
        return new FragmentSearchMapBinding((CoordinatorLayout) view, alertView, disabledMapPlaceholder, map, mapInfoBannerView, searchMapBottomSliderView, topBar, zoomInButton, zoomOutButton);
    }
}
