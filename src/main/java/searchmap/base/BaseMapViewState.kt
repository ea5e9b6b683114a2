/*
 * Stands in for the map screen's view: it records the presenter's calls and forwards them to
 * whatever views are attached, so each call reaches the screen now or after a view attaches. Each
 * BaseMapView method builds a command holding its arguments and hands it to the inherited
 * mViewCommands queue through beforeApply. It then invokes the same method on every view in mViews
 * and calls afterApply. Each inner command class carries a tag and a strategy class; the strategy
 * decides what stays queued, and apply() replays the stored arguments onto a view. Several
 * commands share one tag, such as STATUS or OBJECTS.
 */
package searchmap.base

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point
import searchmap.data.MapBannerState

/**
 * Implements BaseMapView by delegation: callers treat it as the view, while mViews and
 * mViewCommands come from MvpViewState.
 */
class `BaseMapView$$State` : MvpViewState<BaseMapView>(), BaseMapView {

    /**
     * Every override below follows this shape, and only the command type and arguments differ.
     * Adding a view method therefore means adding both an override like this and a matching inner
     * command class.
     */
    override fun initializeMap(mapConfig: MapConfiguration) {
        val command = InitializeMapCommand(mapConfig)
        // beforeApply must run before the empty check. With no view attached, the command is still
        // recorded by its strategy and is replayed to the next view that attaches.
        mViewCommands.beforeApply(command)

        // An absent or empty view set ends the call here and skips afterApply, so the queue keeps
        // whatever beforeApply left in it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Calls the view directly rather than through command.apply; both paths pass the same
        // mapConfig.
        mViews.forEach {
            it.initializeMap(mapConfig)
        }

        // afterApply lets the strategy drop or keep the command once views have received it. For a
        // OneExecutionStateStrategy command this removes it, so it is not replayed later.
        mViewCommands.afterApply(command)
    }

    /**
     * Markers are queued under the MARKERS tag, which no other command uses.
     */
    override fun showMarkers(markers: List<YandexMapPoint>) {
        val command = ShowMarkersCommand(markers)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showMarkers(markers)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Camera moves are one-shot. Once applied to attached views, the command leaves the queue, so
     * a view that attaches later starts without repeating the move. If no view is attached, the
     * command stays queued until the first attach applies it.
     */
    override fun moveTo(point: Point, zoom: Float) {
        val command = MoveToCommand(point, zoom)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.moveTo(point, zoom)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the STATUS tag with showLoadingIndicator, so both reach the tag-keyed strategy under
     * the same key. The error object is kept in the command for as long as the command is queued.
     */
    override fun showNetworkError(error: Throwable) {
        val command = ShowNetworkErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showNetworkError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so each new ShowLoadingIndicatorCommand carries nothing but its STATUS
     * tag.
     */
    override fun showLoadingIndicator() {
        val command = ShowLoadingIndicatorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showLoadingIndicator()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like moveTo, so the recentring is not repeated on reattach.
     */
    override fun centralizeCluster(centerPoint: Point) {
        val command = CentralizeClusterCommand(centerPoint)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.centralizeCluster(centerPoint)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The bottom slider's show and hide use separate tags, unlike the STATUS and OBJECTS groups,
     * so the strategy does not see them under one key.
     */
    override fun showBottomSlider() {
        val command = ShowBottomSliderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showBottomSlider()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideBottomSlider() {
        val command = HideBottomSliderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hideBottomSlider()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideButtonMap() {
        val command = HideButtonMapCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hideButtonMap()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setSliderItems, showEmptyProgress, hideObjects and showObjectsEmptyError all use the OBJECTS
     * tag, so they reach the tag-keyed strategy as one group. The items list is held by reference
     * in the command and is not copied here.
     */
    override fun setSliderItems(items: List<EstateObjectMiniPreview>) {
        val command = SetSliderItemsCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.setSliderItems(items)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyProgress() {
        val command = ShowEmptyProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showEmptyProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideObjects() {
        val command = HideObjectsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hideObjects()
        }

        mViewCommands.afterApply(command)
    }

    override fun showObjectsEmptyError(error: Throwable) {
        val command = ShowObjectsEmptyErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showObjectsEmptyError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The four page-loading methods each have a tag of their own, so showing and hiding progress
     * or errors are kept under separate keys.
     */
    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showPageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hidePageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingError() {
        val command = ShowPageLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showPageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hidePageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showDisabledMapPlaceholder and showMap have different tags, so they are never grouped under
     * one key.
     */
    override fun showDisabledMapPlaceholder() {
        val command = ShowDisabledMapPlaceholderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showDisabledMapPlaceholder()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMap() {
        val command = ShowMapCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showMap()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideAlert() {
        val command = HideAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hideAlert()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The subtitle object is stored in the command unchanged and is reapplied as-is to a view that
     * attaches later, if the strategy keeps it.
     */
    override fun updateSubtitle(subtitleWithCount: SimpleSubtitle) {
        val command = UpdateSubtitleCommand(subtitleWithCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.updateSubtitle(subtitleWithCount)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyPlaceholder() {
        val command = ShowEmptyPlaceholderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showEmptyPlaceholder()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on BaseMapView.goneBottomSlider, so
     * it runs once and is not replayed.
     */
    override fun goneBottomSlider() {
        val command = GoneBottomSliderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.goneBottomSlider()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The dialog is one-shot: it reaches the views attached now, or the first view to attach, and
     * is not reopened on later reattaches. All three arguments are held in the command until then.
     */
    override fun showFilterOptionsDialog(selected: FilterOption, options: List<ItemOption>, allowDisable: Boolean) {
        val command = ShowFilterOptionsDialogCommand(selected, options, allowDisable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showFilterOptionsDialog(selected, options, allowDisable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideInfoBanner() {
        val command = HideInfoBannerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.hideInfoBanner()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showInfoBanner and hideInfoBanner use different tags, as the bottom slider pair does.
     */
    override fun showInfoBanner(mapBannerState: MapBannerState) {
        val command = ShowInfoBannerCommand(mapBannerState)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.showInfoBanner(mapBannerState)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One command class serves both true and false, so under its single tag only the visibility
     * value differs between entries.
     */
    override fun changeOnListButtonVisible(isVisible: Boolean) {
        val command = ChangeOnListButtonVisibleCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach {
            it.changeOnListButtonVisible(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the tag and the second is the strategy class. apply()
     * calls the same view method with the stored fields, which is how queued commands reach a view
     * that attaches later.
     */
    inner class InitializeMapCommand(val mapConfig: MapConfiguration) : ViewCommand<BaseMapView>("initializeMap", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.initializeMap(mapConfig)
        }
    }

    /**
     * The tag here is MARKERS while the method is showMarkers; the tag string, not the method
     * name, is what the strategy receives.
     */
    inner class ShowMarkersCommand(val markers: List<YandexMapPoint>) : ViewCommand<BaseMapView>("MARKERS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showMarkers(markers)
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command only until it has been applied once.
     */
    inner class MoveToCommand(val point: Point, val zoom: Float) :
        ViewCommand<BaseMapView>("moveTo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseMapView) {
            view.moveTo(point, zoom)
        }
    }

    /**
     * STATUS is also the tag of ShowLoadingIndicatorCommand below.
     */
    inner class ShowNetworkErrorCommand(val error: Throwable) :
        ViewCommand<BaseMapView>("STATUS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showNetworkError(error)
        }
    }

    inner class ShowLoadingIndicatorCommand :
        ViewCommand<BaseMapView>("STATUS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showLoadingIndicator()
        }
    }

    inner class CentralizeClusterCommand(val centerPoint: Point) :
            ViewCommand<BaseMapView>("centralizeCluster", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseMapView) {
            view.centralizeCluster(centerPoint)
        }
    }

    inner class ShowBottomSliderCommand :
            ViewCommand<BaseMapView>("showBottomSlider", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showBottomSlider()
        }
    }

    inner class HideBottomSliderCommand :
            ViewCommand<BaseMapView>("hideBottomSlider", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hideBottomSlider()
        }
    }

    inner class HideButtonMapCommand :
        ViewCommand<BaseMapView>("hideButtonMap", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hideButtonMap()
        }
    }

    /**
     * OBJECTS is shared with the three commands that follow.
     */
    inner class SetSliderItemsCommand(val items: List<EstateObjectMiniPreview>) :
            ViewCommand<BaseMapView>("OBJECTS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.setSliderItems(items)
        }
    }

    inner class ShowEmptyProgressCommand :
            ViewCommand<BaseMapView>("OBJECTS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showEmptyProgress()
        }
    }

    /**
     * hideObjects carries no data, so under the OBJECTS tag it differs from its siblings only by
     * class.
     */
    inner class HideObjectsCommand :
            ViewCommand<BaseMapView>("OBJECTS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hideObjects()
        }
    }

    inner class ShowObjectsEmptyErrorCommand(val error: Throwable) :
            ViewCommand<BaseMapView>("OBJECTS", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showObjectsEmptyError(error)
        }
    }

    inner class ShowPageLoadingProgressCommand :
            ViewCommand<BaseMapView>("showPageLoadingProgress", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showPageLoadingProgress()
        }
    }

    inner class HidePageLoadingProgressCommand :
            ViewCommand<BaseMapView>("hidePageLoadingProgress", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hidePageLoadingProgress()
        }
    }

    inner class ShowPageLoadingErrorCommand:
            ViewCommand<BaseMapView>("showPageLoadingError", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showPageLoadingError()
        }
    }

    inner class HidePageLoadingErrorCommand :
            ViewCommand<BaseMapView>("hidePageLoadingError", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hidePageLoadingError()
        }
    }

    inner class ShowDisabledMapPlaceholderCommand :
            ViewCommand<BaseMapView>("showDisabledMapPlaceholder", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showDisabledMapPlaceholder()
        }
    }

    inner class ShowMapCommand :
            ViewCommand<BaseMapView>("showMap", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showMap()
        }
    }

    /**
     * hideAlert has its own tag and no matching show command in this view.
     */
    inner class HideAlertCommand :
            ViewCommand<BaseMapView>("hideAlert", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hideAlert()
        }
    }

    inner class UpdateSubtitleCommand(val subtitleWithCount: SimpleSubtitle) :
            ViewCommand<BaseMapView>("updateSubtitle", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.updateSubtitle(subtitleWithCount)
        }
    }

    inner class ShowEmptyPlaceholderCommand :
            ViewCommand<BaseMapView>("showEmptyPlaceholder", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showEmptyPlaceholder()
        }
    }

    inner class GoneBottomSliderCommand :
            ViewCommand<BaseMapView>("goneBottomSlider", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseMapView) {
            view.goneBottomSlider()
        }
    }

    inner class ShowFilterOptionsDialogCommand(val selected: FilterOption, val options: List<ItemOption>, val allowDisable: Boolean) :
        ViewCommand<BaseMapView>("showFilterOptionsDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseMapView) {
            view.showFilterOptionsDialog(selected, options, allowDisable)
        }
    }

    inner class HideInfoBannerCommand :
        ViewCommand<BaseMapView>("hideInfoBanner", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.hideInfoBanner()
        }
    }

    /**
     * The banner state is stored by reference and reapplied unchanged.
     */
    inner class ShowInfoBannerCommand(val mapBannerState: MapBannerState) :
        ViewCommand<BaseMapView>("showInfoBanner", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.showInfoBanner(mapBannerState)
        }
    }

    /**
     * Stores the boolean, so replaying this command reproduces the visibility value it was created
     * with.
     */
    inner class ChangeOnListButtonVisibleCommand(val isVisible: Boolean) :
        ViewCommand<BaseMapView>("changeOnListButtonVisible", AddToEndSingleStrategyByTag::class.java) {

        override fun apply(view: BaseMapView) {
            view.changeOnListButtonVisible(isVisible)
        }
    }

}
