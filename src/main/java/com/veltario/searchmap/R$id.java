/*
 * Holds integer identifiers of the views on the search map screens, used to find buttons, the map,
 * the bottom sheet, alerts and placeholders in inflated layouts. A lookup with one of these values
 * only finds a view whose layout declares the same identifier.
 */
package com.veltario.searchmap;

public final class R$id {
    public static final int alert = 2131296376;
    public static final int alertView = 2131296382;
    public static final int baseMapContainerConstraint = 2131296478;
    public static final int bottomSheet = 2131296514;
    public static final int btnLocation = 2131296541;
    /**
     * btnZoomIn and zoomInButton hold different values (2131296544 and 2131298612), so a lookup
     * with one never finds a view declared with the other; the same holds for the zoom out pair.
     */
    public static final int btnZoomIn = 2131296544;
    public static final int btnZoomOut = 2131296545;
    public static final int constraint_layout = 2131296811;
    /**
     * currentLocation is 2131296888, while current_location in com.veltario.selectarea is
     * 2131296890, so unlike map these two constants never match the same view.
     */
    public static final int currentLocation = 2131296888;
    public static final int disabledMapPlaceholder = 2131296954;
    public static final int drawButton = 2131297001;
    public static final int emptyCoordinatesStub = 2131297032;
    public static final int estateListButton = 2131297074;
    /**
     * Same value as map in com.veltario.selectarea, so either constant finds the same view.
     */
    public static final int map = 2131297414;
    public static final int mapFilterButton = 2131297416;
    public static final int mapInfoBannerView = 2131297418;
    public static final int mapToolbar = 2131297420;
    /**
     * oldFilterButton and mapFilterButton are distinct values, so each one only matches its own
     * view declaration.
     */
    public static final int oldFilterButton = 2131297710;
    public static final int page_error_retry = 2131297739;
    public static final int placeholderView = 2131297815;
    public static final int searchMapBottomSliderLayout = 2131298008;
    public static final int searchMapBottomSliderView = 2131298009;
    public static final int searchMapSelectObjectsView = 2131298010;
    public static final int topBar = 2131298430;
    public static final int zoomInButton = 2131298612;
    public static final int zoomOutButton = 2131298614;
}
