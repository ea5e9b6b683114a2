/*
 * Keeps typed references to seven child views of a layout rooted in a ConstraintLayout: an alert,
 * two LinearLayouts, a divider, an interactive map, a top bar and a zoom layout. bind looks them
 * up one after another in nested checks and builds the instance only when all are found. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.veltario.objectsui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veltario.objectsui.R;
import com.veltario.objectsui.views.zoomlayout.ZoomLayout;
import com.veltario.uikit.DividerView;
import com.veltario.uikit.alert.AlertView;
import com.veltario.uikit.interactivemap.InteractiveMapView;
import com.veltario.uikit.topbar.TopBarView;

public final class FragmentCottageVillageLandsBinding {
    public final AlertView alert;

    public final LinearLayout buttonsContainer;

    public final DividerView divider;

    public final InteractiveMapView interactiveMap;

    /**
     * queueScroll has the same type as buttonsContainer, so only argument position keeps the two
     * apart.
     */
    public final LinearLayout queueScroll;

    private final ConstraintLayout rootView;

    public final TopBarView topBar;

    public final ZoomLayout zoomLayout;

    /**
     * Both LinearLayout parameters arrive by position: linearLayout becomes buttonsContainer and
     * linearLayout2 becomes queueScroll. Swapping them at a call would still compile but wire the
     * wrong views.
     */
    private FragmentCottageVillageLandsBinding(ConstraintLayout constraintLayout, AlertView alertView, LinearLayout linearLayout, DividerView dividerView, InteractiveMapView interactiveMapView, LinearLayout linearLayout2, TopBarView topBarView, ZoomLayout zoomLayout) {
        this.rootView = constraintLayout;
        this.alert = alertView;
        this.buttonsContainer = linearLayout;
        this.divider = dividerView;
        this.interactiveMap = interactiveMapView;
        this.queueScroll = linearLayout2;
        this.topBar = topBarView;
        this.zoomLayout = zoomLayout;
    }

    /**
     * Each nesting level reassigns id before its lookup, so on failure id holds the deepest id
     * reached. With alert, buttonsContainer and divider found but interactiveMap absent, the throw
     * reports R.id.interactiveMap.
     */
    public static FragmentCottageVillageLandsBinding bind(View view) {
        int id = R.id.alert;
        AlertView alertView = (AlertView) ViewBindings.findChildViewById(view, id);
        if (alertView != null) {
            id = R.id.buttonsContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.divider;
                DividerView dividerView = (DividerView) ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = R.id.interactiveMap;
                    InteractiveMapView interactiveMapView = (InteractiveMapView) ViewBindings.findChildViewById(view, id);
                    if (interactiveMapView != null) {
                        id = R.id.queueScroll;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.topBar;
                            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, id);
                            if (topBarView != null) {
                                id = R.id.zoomLayout;
                                ZoomLayout zoomLayout = (ZoomLayout) ViewBindings.findChildViewById(view, id);
                                if (zoomLayout != null) {
                                    // The root cast requires a ConstraintLayout. Any other root
                                    // type raises ClassCastException rather than reaching the
                                    // throw below.
                                    return new FragmentCottageVillageLandsBinding((ConstraintLayout) view, alertView, linearLayout, dividerView, interactiveMapView, linearLayout2, topBarView, zoomLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. The message carries the full resource name of id,
        // not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
