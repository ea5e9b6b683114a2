/*
 * Records every call the presenter makes on SearchMapView as a command object and forwards it to
 * each attached view, so the map screen can be rebuilt after its view is recreated. Each override
 * runs the same sequence: it builds the command from its arguments, passes it to
 * mViewCommands.beforeApply, stops if no view is attached, calls the same method on every view in
 * mViews, then passes the command to mViewCommands.afterApply. The nested command classes hold
 * those arguments, and their apply repeats the matching call on one given view. That is how queued
 * calls reach a view that attaches later. mViewCommands and mViews, both inherited from
 * MvpViewState, are the only state shared by all methods.
 */
package searchmap.old.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.mnemonics.estate.EstateClass
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.uikit.alert.AlertUi
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState

/**
 * Moxy view state for the old SearchMapView: every command is kept in order (AddToEndStrategy, the
 * default for a view without strategy annotations) and replayed to views that attach later.
 */
open class `SearchMapView$$State` : MvpViewState<SearchMapView>(), SearchMapView {

    /**
     * Shows the sequence every override below repeats; the notes inside this method hold for each
     * of them.
     */
    override fun initializeMap(configuration: MapConfiguration) {
        // The command keeps the configuration reference exactly as passed, so a replay hands the
        // same object to a view that attaches later.
        val command = InitializeMapCommand(configuration)
        // Recording comes before the view check, so a call made while no view is attached is still
        // queued and reaches the first view that attaches.
        mViewCommands.beforeApply(command)
        // With a null or empty mViews the method ends here: no view method runs, afterApply is
        // skipped, and only the queued command remains.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Attached views get the call directly, in the set's iteration order, not through the
        // command's apply.
        for (view in mViews) {
            view.initializeMap(configuration)
        }
        // afterApply runs only when at least one view received the direct call, letting the
        // strategy act after delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference it was given, not a copy made here, and replay passes
     * that same list object.
     */
    override fun showObjects(objects: List<EstateObjectMiniPreview>) {
        val command = ShowObjectsCommand(objects)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showObjects(objects)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * hideObjects does not take the earlier ShowObjectsCommand out of the queue; on replay a new
     * view receives showObjects and then hideObjects, in call order.
     */
    override fun hideObjects() {
        val command = HideObjectsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideObjects()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each call queues one more entry; a view that attaches after three calls is handed all three
     * marker lists, oldest first.
     */
    override fun showMarkers(markers: List<YandexMapPoint>) {
        val command = ShowMarkersCommand(markers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMarkers(markers)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The point is forwarded unchanged; no clustering or coordinate work happens in this class.
     */
    override fun centralizeCluster(point: Point) {
        val command = CentralizeClusterCommand(point)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.centralizeCluster(point)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Point and zoom travel in one MoveToCommand, so a replay reuses the exact pair; after several
     * moves every pair is replayed in turn, and the last requested one is the last call the view
     * receives.
     */
    override fun moveTo(point: Point, zoom: Float) {
        val command = MoveToCommand(point, zoom)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.moveTo(point, zoom)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showBottomSlider, hideBottomSlider and goneBottomSlider are separate commands that never
     * replace one another under AddToEndStrategy, so all of them stay queued in call order.
     */
    override fun showBottomSlider() {
        val command = ShowBottomSliderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showBottomSlider()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * For example, show followed by hide queues two entries, and a newly attached view receives
     * showBottomSlider and then hideBottomSlider.
     */
    override fun hideBottomSlider() {
        val command = HideBottomSliderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideBottomSlider()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The MapBannerState reference is stored and passed on unchanged; a later hideInfoBanner adds
     * its own entry instead of removing this one.
     */
    override fun showInfoBanner(state: MapBannerState) {
        val command = ShowInfoBannerCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showInfoBanner(state)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideInfoBanner() {
        val command = HideInfoBannerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideInfoBanner()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This call has no arguments, so its command carries only its tag and is replayed exactly as
     * it was made.
     */
    override fun showLoadingIndicator() {
        val command = ShowLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoadingIndicator()
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyProgress() {
        val command = ShowEmptyProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmptyProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Page progress show and hide are separate queue entries; for example the calls show, hide,
     * show replay in that order and end with showPageLoadingProgress.
     */
    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePageLoadingProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPageLoadingProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Page error show and hide follow the same rule as page progress: both stay queued, and the
     * later call is replayed after the earlier one.
     */
    override fun showPageLoadingError() {
        val command = ShowPageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPageLoadingError()
        }
        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePageLoadingError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced from the queued command, so the same object is passed again
     * to each view that attaches later.
     */
    override fun showObjectsEmptyError(error: Throwable) {
        val command = ShowObjectsEmptyErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showObjectsEmptyError(error)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * As with showObjectsEmptyError, the exception object is stored as passed and re-delivered on
     * replay.
     */
    override fun showNetworkError(exception: Throwable) {
        val command = ShowNetworkErrorCommand(exception)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNetworkError(exception)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The count model is forwarded without being read here; each call queues another
     * ShowObjectsCountCommand.
     */
    override fun showObjectsCount(count: SearchFilterCount) {
        val command = ShowObjectsCountCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showObjectsCount(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The subtitle is forwarded unchanged, and every update is queued rather than overwriting the
     * previous one.
     */
    override fun updateSubtitle(subtitle: SearchSubtitle) {
        val command = UpdateSubtitleCommand(subtitle)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateSubtitle(subtitle)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The fully qualified MapKit Point is the same class as the imported Point; the vertex list is
     * stored by reference.
     */
    override fun drawPolygon(points: List<com.yandex.mapkit.geometry.Point>) {
        val command = DrawPolygonCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.drawPolygon(points)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Center and radius are handed on exactly as given; this class does no unit conversion or
     * validation of the radius.
     */
    override fun drawCircle(center: com.yandex.mapkit.geometry.Point, radius: Float) {
        val command = DrawCircleCommand(center, radius)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.drawCircle(center, radius)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * removePolygon adds its own command, so earlier drawPolygon and drawCircle entries stay
     * queued and replay before it.
     */
    override fun removePolygon() {
        val command = RemovePolygonCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.removePolygon()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The create, clear and cancel paint state calls are three independent commands; a view that
     * attaches later receives them in the order they were made.
     */
    override fun enableCreatePaintState() {
        val command = EnableCreatePaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.enableCreatePaintState()
        }
        mViewCommands.afterApply(command)
    }

    override fun enableClearPaintState() {
        val command = EnableClearPaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.enableClearPaintState()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Int passes through without a range check, so zero or negative counts reach the view as
     * given.
     */
    override fun changeCountFilledFields(count: Int) {
        val command = ChangeCountFilledFieldsCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeCountFilledFields(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showSelectObjects and hideSelectObjects are independent entries; replay ends with whichever
     * of the two was called last.
     */
    override fun showSelectObjects() {
        val command = ShowSelectObjectsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSelectObjects()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideSelectObjects() {
        val command = HideSelectObjectsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideSelectObjects()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The text is stored as passed, so an empty string is replayed as an empty string.
     */
    override fun setSelectedObjectsText(value: String) {
        val command = SetSelectedObjectsTextCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSelectedObjectsText(value)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Visibility and position are kept together in one command, and the position is not checked
     * against any list size here.
     */
    override fun updateIconIsVisible(visibility: Boolean, position: Int) {
        val command = UpdateIconIsVisibleCommand(visibility, position)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateIconIsVisible(visibility, position)
        }
        mViewCommands.afterApply(command)
    }

    override fun enableCancelPaintState() {
        val command = EnableCancelPaintStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.enableCancelPaintState()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The AlertUi instance is kept in the queue and given again to each view that attaches later.
     */
    override fun fillAlert(alert: AlertUi) {
        val command = FillAlertCommand(alert)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(alert)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each toggle is queued; for example true then false replays as two calls that end with the
     * button hidden.
     */
    override fun setDrawButtonVisibility(visible: Boolean) {
        val command = SetDrawButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDrawButtonVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The items list is stored by reference, and the same list object is given to each view on
     * replay.
     */
    override fun showSelectedObjectsBottomSheet(items: List<SheetSelectorParamsItem>) {
        val command = ShowSelectedObjectsBottomSheetCommand(items)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSelectedObjectsBottomSheet(items)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * All three arguments are stored in one command, so itemId, estateClass and isStatePopup are
     * always replayed together as one call.
     */
    override fun setItemPopupMenu(itemId: Int, estateClass: EstateClass, isStatePopup: Boolean) {
        val command = SetItemPopupMenuCommand(itemId, estateClass, isStatePopup)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setItemPopupMenu(itemId, estateClass, isStatePopup)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showMap is queued even when no view is attached, so a view that attaches later still
     * receives it.
     */
    override fun showMap() {
        val command = ShowMapCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMap()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * goneBottomSlider has its own tag and command type; it does not cancel queued show or hide
     * entries for the slider.
     */
    override fun goneBottomSlider() {
        val command = GoneBottomSliderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.goneBottomSlider()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The placeholder call is queued like every other, with no check on the map state in this
     * class.
     */
    override fun showDisabledMapPlaceholder() {
        val command = ShowDisabledMapPlaceholderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showDisabledMapPlaceholder()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command class passes its method name as the tag and AddToEndStrategy as the strategy;
     * that strategy does not use the tag to drop older entries, so repeated calls with the same
     * tag all remain.
     */
    inner class InitializeMapCommand(val configuration: MapConfiguration) :
        ViewCommand<SearchMapView>("initializeMap", AddToEndStrategy::class.java) {
        /**
         * apply is called with one view at a time when queued commands are replayed, not during
         * the direct loop in initializeMap.
         */
        override fun apply(view: SearchMapView) {
            view.initializeMap(configuration)
        }
    }

    /**
     * Like every command here this class is inner, so each instance also holds a reference to the
     * enclosing view state.
     */
    inner class ShowObjectsCommand(val objects: List<EstateObjectMiniPreview>) :
        ViewCommand<SearchMapView>("showObjects", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showObjects(objects)
        }
    }

    /**
     * Commands for calls without arguments have no fields, so two instances differ only by
     * identity.
     */
    inner class HideObjectsCommand() :
        ViewCommand<SearchMapView>("hideObjects", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hideObjects()
        }
    }

    inner class ShowMarkersCommand(val markers: List<YandexMapPoint>) :
        ViewCommand<SearchMapView>("showMarkers", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showMarkers(markers)
        }
    }

    inner class CentralizeClusterCommand(val point: Point) :
        ViewCommand<SearchMapView>("centralizeCluster", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.centralizeCluster(point)
        }
    }

    /**
     * zoom is kept as the exact Float received and is not rounded or clamped.
     */
    inner class MoveToCommand(val point: Point, val zoom: Float) :
        ViewCommand<SearchMapView>("moveTo", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.moveTo(point, zoom)
        }
    }

    inner class ShowBottomSliderCommand() :
        ViewCommand<SearchMapView>("showBottomSlider", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showBottomSlider()
        }
    }

    inner class HideBottomSliderCommand() :
        ViewCommand<SearchMapView>("hideBottomSlider", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hideBottomSlider()
        }
    }

    inner class ShowInfoBannerCommand(val state: MapBannerState) :
        ViewCommand<SearchMapView>("showInfoBanner", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showInfoBanner(state)
        }
    }

    inner class HideInfoBannerCommand() :
        ViewCommand<SearchMapView>("hideInfoBanner", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hideInfoBanner()
        }
    }

    inner class ShowLoadingIndicatorCommand() :
        ViewCommand<SearchMapView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showLoadingIndicator()
        }
    }

    inner class ShowEmptyProgressCommand() :
        ViewCommand<SearchMapView>("showEmptyProgress", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showEmptyProgress()
        }
    }

    inner class HidePageLoadingProgressCommand() :
        ViewCommand<SearchMapView>("hidePageLoadingProgress", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hidePageLoadingProgress()
        }
    }

    inner class ShowPageLoadingProgressCommand() :
        ViewCommand<SearchMapView>("showPageLoadingProgress", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showPageLoadingProgress()
        }
    }

    inner class ShowPageLoadingErrorCommand() :
        ViewCommand<SearchMapView>("showPageLoadingError", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showPageLoadingError()
        }
    }

    inner class HidePageLoadingErrorCommand() :
        ViewCommand<SearchMapView>("hidePageLoadingError", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hidePageLoadingError()
        }
    }

    /**
     * The field is named error here but exception in ShowNetworkErrorCommand; both simply carry
     * the Throwable to apply.
     */
    inner class ShowObjectsEmptyErrorCommand(val error: Throwable) :
        ViewCommand<SearchMapView>("showObjectsEmptyError", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showObjectsEmptyError(error)
        }
    }

    inner class ShowNetworkErrorCommand(val exception: Throwable) :
        ViewCommand<SearchMapView>("showNetworkError", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showNetworkError(exception)
        }
    }

    inner class ShowObjectsCountCommand(val count: SearchFilterCount) :
        ViewCommand<SearchMapView>("showObjectsCount", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showObjectsCount(count)
        }
    }

    inner class UpdateSubtitleCommand(val subtitle: SearchSubtitle) :
        ViewCommand<SearchMapView>("updateSubtitle", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.updateSubtitle(subtitle)
        }
    }

    inner class DrawPolygonCommand(val points: List<com.yandex.mapkit.geometry.Point>) :
        ViewCommand<SearchMapView>("drawPolygon", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.drawPolygon(points)
        }
    }

    /**
     * The center uses the fully qualified MapKit Point, the same type as the center parameter of
     * drawCircle.
     */
    inner class DrawCircleCommand(val center: com.yandex.mapkit.geometry.Point, val radius: Float) :
        ViewCommand<SearchMapView>("drawCircle", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.drawCircle(center, radius)
        }
    }

    inner class RemovePolygonCommand() :
        ViewCommand<SearchMapView>("removePolygon", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.removePolygon()
        }
    }

    inner class EnableCreatePaintStateCommand() :
        ViewCommand<SearchMapView>("enableCreatePaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.enableCreatePaintState()
        }
    }

    inner class EnableClearPaintStateCommand() :
        ViewCommand<SearchMapView>("enableClearPaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.enableClearPaintState()
        }
    }

    inner class ChangeCountFilledFieldsCommand(val count: Int) :
        ViewCommand<SearchMapView>("changeCountFilledFields", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.changeCountFilledFields(count)
        }
    }

    inner class ShowSelectObjectsCommand() :
        ViewCommand<SearchMapView>("showSelectObjects", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showSelectObjects()
        }
    }

    inner class HideSelectObjectsCommand() :
        ViewCommand<SearchMapView>("hideSelectObjects", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.hideSelectObjects()
        }
    }

    inner class SetSelectedObjectsTextCommand(val value: String) :
        ViewCommand<SearchMapView>("setSelectedObjectsText", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.setSelectedObjectsText(value)
        }
    }

    /**
     * apply passes visibility and position in the same order the interface method declares them.
     */
    inner class UpdateIconIsVisibleCommand(val visibility: Boolean, val position: Int) :
        ViewCommand<SearchMapView>("updateIconIsVisible", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.updateIconIsVisible(visibility, position)
        }
    }

    inner class EnableCancelPaintStateCommand() :
        ViewCommand<SearchMapView>("enableCancelPaintState", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.enableCancelPaintState()
        }
    }

    inner class FillAlertCommand(val alert: AlertUi) :
        ViewCommand<SearchMapView>("fillAlert", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.fillAlert(alert)
        }
    }

    inner class SetDrawButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<SearchMapView>("setDrawButtonVisibility", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.setDrawButtonVisibility(visible)
        }
    }

    inner class ShowSelectedObjectsBottomSheetCommand(val items: List<SheetSelectorParamsItem>) :
        ViewCommand<SearchMapView>("showSelectedObjectsBottomSheet", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showSelectedObjectsBottomSheet(items)
        }
    }

    /**
     * apply repeats the three-argument call unchanged, in declaration order.
     */
    inner class SetItemPopupMenuCommand(val itemId: Int, val estateClass: EstateClass, val isStatePopup: Boolean) :
        ViewCommand<SearchMapView>("setItemPopupMenu", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.setItemPopupMenu(itemId, estateClass, isStatePopup)
        }
    }

    inner class ShowMapCommand() :
        ViewCommand<SearchMapView>("showMap", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showMap()
        }
    }

    inner class GoneBottomSliderCommand() :
        ViewCommand<SearchMapView>("goneBottomSlider", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.goneBottomSlider()
        }
    }

    /**
     * Like every command here, it has no effect until a view is passed to apply.
     */
    inner class ShowDisabledMapPlaceholderCommand() :
        ViewCommand<SearchMapView>("showDisabledMapPlaceholder", AddToEndStrategy::class.java) {
        override fun apply(view: SearchMapView) {
            view.showDisabledMapPlaceholder()
        }
    }
}
