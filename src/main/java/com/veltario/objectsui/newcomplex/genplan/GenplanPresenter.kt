/*
 * Loads the houses of one new complex from the network and turns each into a land with an outline
 * and a centre point. It drops houses without a centre, sorts the rest by centre x and passes them
 * to the view through loadScheme. onSchemeReady later passes the rendered image and lands back to
 * showScheme. Loading starts in init and runs again from the error placeholder's action. Plan taps
 * show or hide a house's info, a land tap opens that house's flat list, and the training dialog
 * opens while trainingInteractor reports it as not yet shown.
 */
package com.veltario.objectsui.newcomplex.genplan

import android.graphics.Bitmap

import com.talmetec.AnalyticsInteractor
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatListByNewHouse
import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.data.Point
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.newhouses.toRequest
import com.veltario.filter.toNewHousesFilter
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.Screens
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.di.CityId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.interactivegp.InteractiveGpActions
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.training.genplan.GenplanTrainingInteractor

class GenplanPresenter(
        override val schedulers: SchedulersProvider,
        @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
        @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
        @CityId cityId: PrimitiveWrapper<Long>,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        private val trainingInteractor: GenplanTrainingInteractor,
        private val resourcesManager: ResourceManager,
        private val stubFacade: StubFacade,
        private val objectsNavigator: ObjectsNavigator,
        private val searchFilterInteractor: SearchFilterInteractor,
        private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor
) : RxMvpPresenter<GenplanView>(),
        InteractiveGpActions,
        PlaceholderView.Listener {

    /**
     * Unwrapped once at construction, so both values stay fixed for the presenter's lifetime.
     */
    private val isSearchByFilter = isSearchByFilter.value
    private val cityId = cityId.value

    init {
        // Loading starts as soon as the presenter is created, without any call from the view.
        load()
    }

    /**
     * getFilter runs on every load, so a retry uses whatever filter searchFilterInteractor holds
     * at that moment.
     */
    private fun load() {
        viewState.showLoader()
        newHouseInNewComplexInteractor
                .getFromNetwork(
                        newComplexId.value,
                        getFilter().toNewHousesFilter(null).toRequest()
                )
                .map { newHousesInNewComplex -> newHousesInNewComplex.map { toInteractiveNewHouseLand(it) } }
                .map { newHousesLands -> newHousesLands.filter { it.centerPoint != null } }
                .map { newHousesLands -> sortLandsByCenterX(newHousesLands) }
                .bindSubscriptionAsync(
                        viewState::loadScheme,
                        {
                            // Network failures get the network placeholder and any other error
                            // gets the service placeholder; both take this presenter as their
                            // listener.
                            val data = if (it.isNetworkError()) PlaceholderUiData.NetworkError(this)
                            else PlaceholderUiData.ServiceError(this)
                            viewState.showError(data.ui)
                        })
    }

    override fun onStubErrorActionClick() {
        load()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * A null land clears the selection instead of showing info.
     */
    override fun onClickGenplan(landJKView: NewHouseLand?, searchId: String?, jkId: Long?) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_GP)
        if (landJKView != null) viewState.showInfo(landJKView)
        else viewState.hideSelection()
    }

    override fun onMarkerCleared() {
        viewState.hideSelection()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onLandClick(newHouse: NewHouseLand) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_GP_FLATS)
        // A missing house name is passed as an empty string, and isSearchByFilter is handed on to
        // the flat list.
        objectsNavigator.forwardToFlatsListNewComplexScreen(
                FlatListByNewHouse(
                        newHouse.id,
                        newHouse.name.orEmpty(),
                        isSearchByFilter
                )
        )
    }

    fun onSchemeReady(image: Bitmap, lands: List<NewHouseLand>) {
        viewState.showScheme(image, lands)
    }

    fun onGenplanShowed() {
        if (!trainingInteractor.isShowed()) showGenplanTraining()
    }

    /**
     * Shows the service error whatever the cause, unlike load, which separates network errors.
     */
    fun onLoadFailed() {
        viewState.showError(PlaceholderUiData.ServiceError(this).ui)
    }

    /**
     * sortedBy is stable, so centre x values 30, 10, 20 come out as 10, 20, 30, and equal x values
     * keep their network order.
     */
    private fun sortLandsByCenterX(list: List<NewHouseLand>): List<NewHouseLand> {
        return list.sortedBy { it.centerPoint?.x }
    }

    /**
     * A missing coord gives a null outline and a null centre, and a missing flatsValidCount
     * becomes 0.
     */
    private fun toInteractiveNewHouseLand(newHouseInNewComplex: NewHouseInNewComplex) = NewHouseLand(
            newHouseInNewComplex.id,
            newHouseInNewComplex.coord?.areaPoints?.mapTo(arrayListOf()) { Point(it.x, it.y) },
            newHouseInNewComplex.flatsValidCount ?: 0,
            newHouseInNewComplex.wall,
            newHouseInNewComplex.getDeadline(resourcesManager),
            newHouseInNewComplex.name,
            centerPoint = newHouseInNewComplex.coord?.centerPoint?.let { Point(it.x, it.y) }
    )

    private fun showGenplanTraining() {
        dialogRouter.forward(Screens.GenplanTrainingScreen())
    }

    /**
     * With filter search on, the stored filter is used, but if it has no rooms and no studio,
     * rooms one to four and studio are all switched on. For example, all rooms false and isStudio
     * false becomes one to four true and studio true, while a filter with only two rooms stays as
     * it is. With filter search off, only the city id is set, with an empty city name, plus all
     * rooms and studio.
     */
    private fun getFilter(): SearchFilter {
        return if (isSearchByFilter) {
            val filter = searchFilterInteractor.get()
            val isFilterContainsRooms = filter.roomsCount.any() || filter.isStudio
            filter.copy(
                    roomsCount = if (isFilterContainsRooms) filter.roomsCount
                    else RoomsCount(one = true, two = true, three = true, four = true),
                    isStudio = if (isFilterContainsRooms) filter.isStudio else true
            )
        } else SearchFilter(
                address = Address(city = City(cityId, String.empty())),
                roomsCount = RoomsCount(one = true, two = true, three = true, four = true),
                isStudio = true
        )
    }
}
