/*
 * Declares the calls a presenter makes on a map search screen through the MvpView base: setting up
 * the map, listing objects and markers, moving the camera, and showing progress, error, count and
 * subtitle states. It also covers drawing a polygon or circle search area, paint-button states,
 * alerts, popup menus and a bottom sheet of selected objects. The interface holds no state and
 * sets no call order, so each implementation decides how these calls change the screen.
 */
package searchmap.old.view

import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.uikit.alert.AlertUi
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState

interface SearchMapView : MvpView {
    fun initializeMap(configuration: MapConfiguration)

    fun showObjects(objects: List<EstateObjectMiniPreview>)

    fun hideObjects()

    fun showMarkers(markers: List<YandexMapPoint>)

    fun centralizeCluster(point: Point)

    /**
     * The target point and zoom come in one call, so an implementation can set both in a single
     * camera move.
     */
    fun moveTo(point: Point, zoom: Float)

    fun showBottomSlider()

    fun hideBottomSlider()

    fun showInfoBanner(state: MapBannerState)

    fun hideInfoBanner()

    fun showLoadingIndicator()

    fun showEmptyProgress()

    fun hidePageLoadingProgress()

    fun showPageLoadingProgress()

    fun showPageLoadingError()

    fun hidePageLoadingError()

    fun showObjectsEmptyError(error: Throwable)

    fun showNetworkError(exception: Throwable)

    fun showObjectsCount(count: SearchFilterCount)

    fun updateSubtitle(subtitle: SearchSubtitle)

    /**
     * These points use the Yandex MapKit geometry type, the same Point that moveTo and
     * centralizeCluster take.
     */
    fun drawPolygon(points: List<com.yandex.mapkit.geometry.Point>)

    fun drawCircle(center: com.yandex.mapkit.geometry.Point, radius: Float)

    fun removePolygon()

    fun enableCreatePaintState()

    fun enableClearPaintState()

    fun changeCountFilledFields(count: Int)

    fun showSelectObjects()

    fun hideSelectObjects()

    fun setSelectedObjectsText(value: String)

    fun updateIconIsVisible(visibility: Boolean, position: Int)

    fun enableCancelPaintState()

    fun fillAlert(alert: AlertUi)

    fun setDrawButtonVisibility(visible: Boolean)

    fun showSelectedObjectsBottomSheet(items: List<SheetSelectorParamsItem>)

    /**
     * The popup is set per item id and receives that item's EstateClass together with the popup
     * flag.
     */
    fun setItemPopupMenu(itemId: Int, estateClass: EstateClass, isStatePopup: Boolean)

    fun showMap()

    fun goneBottomSlider()

    fun showDisabledMapPlaceholder()
}
