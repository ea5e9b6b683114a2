/*
 * Drives the land-scheme screen of one cottage village. It loads the village once and keeps two
 * relays: one with every land and one with the land on display. Each land pushed to the display
 * relay goes to the view with its map polygons and its position in the full list. Queue taps and
 * error retries re-emit into the display relay, which re-renders the screen. Tapping a map land
 * opens an info sheet, and a result listener then clears the map selection. The list relay must be
 * filled before the display relay, because rendering reads the list.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.talmetec.AnalyticsInteractor
import com.core.models.data.cottagevillage.CottageVillageLandUi
import com.core.models.data.cottagevillage.CottageVillageStatus
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.R
import com.veltario.objectsui.analytics.CottageVillageAnalyticEvent
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.interactivemap.InteractiveLand
import com.veltario.uikit.interactivemap.InteractiveLandStatus
import com.veltario.uikit.interactivemap.InteractiveMapActions
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.jakewharton.rxrelay2.BehaviorRelay

class CottageVillageLandPresenter(
    @CottageVillageId private val cottageVillageId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    cottageVillageRepository: CottageVillageRepository
) : RxMvpPresenter<CottageVillageLandView>(), InteractiveMapActions {

    /**
     * Land currently on screen. Every value accepted here is rendered by the subscription in init,
     * so accepting the same value again forces a re-render.
     */
    private val state: BehaviorRelay<CottageVillageLandUi> = BehaviorRelay.create()
    /**
     * All lands of the village in the order the repository mapping returns them. Queue taps and
     * the index lookup in render read it.
     */
    private val cottageLandsState: BehaviorRelay<List<CottageVillageLandUi>> = BehaviorRelay.create()

    init {
        // The index comes from an equality lookup in the full list; for the second of three lands
        // it is 1. A land with no schemas renders an empty map.
        bindSubscriptionAsync(state.hide(), onNext = { ui ->
            viewState.render(ui, ui.toInteractiveMap().orEmpty(), cottageLandsState.value!!.indexOf(ui))
        })

        // Loads the village once per presenter. A null land list leaves the screen unrendered;
        // otherwise the first land is shown.
        cottageVillageRepository
            .getById(cottageVillageId.value)
            .map { it.toLandUi() }
            .bindSubscriptionAsync { lands ->
                lands?.first()?.let { ui ->
                    // All lands first: rendering the shown one looks up its index among them.
                    cottageLandsState.accept(lands)
                    state.accept(ui)
                    // Queue numbers are passed in list order, so position i in the queue selector
                    // matches lands[i].
                    viewState.setQueues(cottageLandsState.value!!.map { it.queueNumber })
                }
            }
    }

    /**
     * Looks the tapped land up only in the shown land's schemas. An id not found there opens
     * nothing, but the analytics event below is still sent.
     */
    override fun onLandSelect(villageId: Long, landId: Long) {

        state
            .value!!
            .schemas
            ?.find { it.landId == landId }
            ?.let {
                // The listener runs once: it unregisters itself, then redraws the map from the
                // current state with every land unselected.
                ResultBroadcasters.addResultListener(5553536) {
                    ResultBroadcasters.removeResultListener(5553536)
                    state.value!!.toInteractiveMap()?.map {
                        it.copy(isSelect = false)
                    }?.let {
                        viewState.renderLands(it)
                    }
                }

                // The title uses 0 when the position number is null. The currency is chosen by the
                // city of the shown land.
                viewState.showLandInfo(
                    title = resourceManager.getString(R.string.cottage_village_land_number, it.positionNumber ?: 0L),
                    items = it.toInfoUi(resourceManager, currencyInteractor.getByCityId(state.value!!.cityId))
                )
            }

        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_SCHEMA_OPEN_DATA)
    }

    override fun onDestroy() {
        // Drops a pending selection listener so it cannot reach the view after the presenter is
        // destroyed.
        ResultBroadcasters.removeResultListener(5553536)
        super.onDestroy()
    }

    fun onBackClick() = fragmentRouter.exit()

    fun onHelpClick() {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_SCHEMA_OPEN_LEGEND)
        viewState.showLegend()
    }

    /**
     * Shows the first land whose queue number matches. If several lands share a number, the later
     * ones cannot be reached this way.
     */
    fun onQueueClick(number: Int) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_SCHEMA_OPEN_FILE)
        state.accept(cottageLandsState.value!!.indexOfFirst { it.queueNumber == number }
            .let {
                cottageLandsState.value!![it]
            })
    }

    /**
     * Returns null when the land has no schemas; render turns that into an empty list.
     */
    private fun CottageVillageLandUi.toInteractiveMap() = schemas?.map {
        InteractiveLand(
            cottageId = cottageVillageId.value,
            landId = it.landId,
            landAreaCoords = it.landCoords,
            isSelect = it.isSelect,
            status = when (it.offerStatus) {
                // Any status other than these four, including null, maps to Undefined.
                CottageVillageStatus.Active -> InteractiveLandStatus.Active
                CottageVillageStatus.ActiveWithHouse -> InteractiveLandStatus.ActiveWithHouse
                CottageVillageStatus.Booking -> InteractiveLandStatus.Booking
                CottageVillageStatus.Sold -> InteractiveLandStatus.Sold
                else -> InteractiveLandStatus.Undefined
            }
        )
    }

    /**
     * Retry clears the alert and re-emits the shown land so the render subscription runs again; it
     * does not reload from the repository. Close only clears the alert.
     */
    fun onCottageVillageLandLoadError() {
        viewState.fillAlert(
            AlertUi.NetworkError(
                onButtonClick = {
                    viewState.fillAlert(AlertUi.Empty)
                    state.accept(state.value!!)
                },
                onCloseClick = {
                    viewState.fillAlert(AlertUi.Empty)
                }
            )
        )
    }
}
