/*
 * Declares the calls a map search screen's view accepts from its presenter: map setup and camera
 * moves, markers and the bottom slider's items, loading, error and empty states, the filter
 * options dialog, an info banner and button visibility. As an MvpView it is driven through
 * BaseMapView$$State, which records these calls so a view that attaches later still receives them.
 */
package searchmap.base

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState

interface BaseMapView : MvpView {

    fun initializeMap(mapConfig: MapConfiguration)

    fun showMarkers(markers: List<YandexMapPoint>)

    fun moveTo(point: Point, zoom: Float)

    fun showNetworkError(error: Throwable)

    fun showLoadingIndicator()

    fun centralizeCluster(centerPoint: Point)

    fun showBottomSlider()

    fun hideBottomSlider()

    fun hideButtonMap()

    fun setSliderItems(items: List<EstateObjectMiniPreview>)

    fun showEmptyProgress()

    fun hideObjects()

    fun showObjectsEmptyError(error: Throwable)

    fun showPageLoadingProgress()

    fun hidePageLoadingProgress()

    fun showPageLoadingError()

    fun hidePageLoadingError()

    fun showDisabledMapPlaceholder()

    fun showMap()

    fun hideAlert()

    fun updateSubtitle(subtitleWithCount: SimpleSubtitle)

    fun showEmptyPlaceholder()

    /**
     * This is the only method here with a strategy annotation. BaseMapView$$State still sets
     * OneExecutionStateStrategy for this command itself, so the call runs once and is not replayed
     * when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goneBottomSlider()

    fun showFilterOptionsDialog(selected: FilterOption, options: List<ItemOption>, allowDisable: Boolean)

    fun hideInfoBanner()

    fun showInfoBanner(mapBannerState: MapBannerState)

    fun changeOnListButtonVisible(isVisible: Boolean)
}
