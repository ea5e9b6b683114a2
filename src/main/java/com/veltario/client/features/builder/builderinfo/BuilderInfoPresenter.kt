/*
 * Runs the builder details screen. On creation it loads the builder and its new complexes, either
 * from in-memory caches or by fetching both from the network at once, and pushes them to the view.
 * After a load, the builder and the complex list are written back to the caches. Up to five
 * complexes go to the list, and those in the current search city that have coordinates become map
 * points. Clicks in the view send analytics events and move to other screens through the fragment
 * or dialog router. The consultation flow opens a ticket dialog and registers a result listener
 * under a fixed id, which is removed after the first result or in onDestroy.
 */
package com.veltario.client.features.builder.builderinfo

import com.talmetec.AnalyticsInteractor
import com.core.models.data.builder.Builder
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateBuilderTicketParams
import com.veltario.client.navigation.BuilderProjectsScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.MapBuilderScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.analytics.BuilderAnalyticEvent
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.builderold.BaseBuilderInfoPresenter
import com.veltario.objectsui.builderold.BuilderInfoDelegate
import com.veltario.objectsui.di.BuilderId
import com.veltario.objectsui.di.BuilderTitle
import com.veltario.objectsui.di.IsSearchByFilter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor
import com.dorroro.address.data.toPoint

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class BuilderInfoPresenter(
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        @BuilderId builderIdWrapper: PrimitiveWrapper<Long>,
        @BuilderTitle builderTitleWrapper: PrimitiveWrapper<String>,
        @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
        override val schedulers: SchedulersProvider,
        private val builderInteractor: BuilderInteractor,
        private val newComplexInBuilderInteractor: NewComplexInBuilderInteractor,
        private val applicationCityInteractor: ApplicationCityInteractor,
        private val stubFacade: StubFacade,
        searchFilterInteractor: SearchFilterInteractor
): RxMvpPresenter<BuilderInfoView>(), BuilderInfoDelegate.Listener, BaseBuilderInfoPresenter {

    /**
     * Read once at construction from the injected wrappers, so the screen stays bound to one
     * builder and one title for its whole life.
     */
    private val builderId: Long = builderIdWrapper.value
    private val builderTitle: String = builderTitleWrapper.value
    private val isSearchByFilter: Boolean = isSearchByFilter.value
    /**
     * City of the active search filter at construction; both city checks below compare complexes
     * against it.
     */
    private var currentCityId: Long = searchFilterInteractor.get().address.city.id

    /**
     * loadBuilder runs inside the constructor, so its view commands go to viewState, which holds
     * them for the view that attaches later.
     */
    init {
        loadBuilder()
        viewState.showTitleToolbar(builderTitle)
    }

    override fun onNewcomplexClick(id: Long) {
        AnalyticsInteractor.sendEvent(BuilderAnalyticEvent.OPEN_SCREEN_NEWCOMPLEX_FROM_BUILDER)
        fragmentRouter.forward(
                NewComplexScreen(
                        newcomplexId = id,
                        isSearchByFilter = isSearchByFilter
                )
        )
    }

    override fun onBackClick() {
        fragmentRouter.exit()
    }

    override fun onMapClick() {
        AnalyticsInteractor.sendEvent(BuilderAnalyticEvent.BUILDER_OPEN_MAP)
        fragmentRouter.forward(
                MapBuilderScreen(
                        id = builderId,
                        isSearchByFilter = isSearchByFilter
                )
        )
    }

    /**
     * Drops the consultation result listener, which holds this presenter, if no ticket result
     * arrived before the screen closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(15296)
    }

    /**
     * A cache hit shows data at once with no request. A miss zips the builder request and the
     * complex request, so nothing shows until both succeed; if either fails, the error reaches
     * showError. City suffixes are only added to names on the network path.
     */
    fun loadBuilder() {
        viewState.showLoader()
        val builder = builderInteractor.getBuilderCacheMap()[builderId]
        if (builder == null) {
            bindSubscriptionAsync(
                    Single.zip(
                            builderInteractor.getById(builderId),
                            newComplexInBuilderInteractor.getByBuilderIdFromNetwork(builderId),
                            BiFunction<Builder, List<NewComplexesInBuilder>, Pair<Builder, List<NewComplexesInBuilder>>> { t1, t2 ->
                                Pair<Builder, List<NewComplexesInBuilder>>(t1, t2)
                            }
                    ),
                    onSuccess = { (builder, complexes) ->
                        showBuilderInformation(
                                builder,
                                addNoCurrentCityInName(complexes)
                        )
                    },
                    onError = viewState::showError
            )
        } else {
            showBuilderInformation(builder, newComplexInBuilderInteractor.getByBuilderIdFromCache(builderId))
        }
    }

    override fun onViewAllClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.BUILDER_PROJECTS_OPEN)
        fragmentRouter.forward(
                BuilderProjectsScreen(
                        builderId = builderId
                )
        )
    }

    /**
     * Caching the builder here means the next loadBuilder for this id takes the cache branch. For
     * example, 8 complexes show the first 5 with a total of 8. An empty list hides the list and
     * never calls loadMap, so the map is left as it was.
     */
    private fun showBuilderInformation(
            builder: Builder,
            newComplexes: List<NewComplexesInBuilder>
    ) {
        viewState.showBuilder(builder)
        builderInteractor.getBuilderCacheMap().put(builder.id, builder)
        if (newComplexes.isNotEmpty()) {
            val shortList = newComplexes.take(5)
            viewState.showNewComplexes(shortList, newComplexes.size)
            // A copy of the list is cached, not the caller's list itself.
            newComplexInBuilderInteractor.put(builder.id, newComplexes.toList())
            loadMap(newComplexes)
        } else {
            viewState.hideNewComplexList()
        }
    }

    /**
     * Only complexes in the current city that have coordinates become points. For example, 3 in
     * the city with one lacking coordinates gives 2 points, and fitBounds gets 2.
     */
    private fun loadMap(
            newComplexes: List<NewComplexesInBuilder>
    ) {
        val yandexMapPoints = mutableListOf<YandexMapPoint>()
        filterCurrentCity(newComplexes).forEach {
            val coordinates = it.coordinates
            if (coordinates != null) {
                yandexMapPoints.add(YandexMapPoint(it.id, coordinates.toPoint()))
            }
        }
        if (yandexMapPoints.isNotEmpty()) {
            viewState.showMap(yandexMapPoints)
            viewState.fitBounds(yandexMapPoints.size)
        } else {
            viewState.hideMap()
        }
    }

    // Complexes outside the current city get their city appended to the name
    private fun addNoCurrentCityInName(
            newComplexes: List<NewComplexesInBuilder>
    ): List<NewComplexesInBuilder> {
        // Edits each item's name in place and returns the same list. A null cityId counts as
        // another city: with currentCityId 1, a complex "A" in city 2 named "B" becomes "A (B)".
        newComplexes.forEach {
            if (it.cityId == null || it.cityId != currentCityId) {
                it.name = "${it.name} (${it.city})"
            }
        }
        return newComplexes
    }

    /**
     * The inverse of the rename rule: a null cityId is left out, so those complexes never reach
     * the map.
     */
    private fun filterCurrentCity(
            newComplexes: List<NewComplexesInBuilder>
    ): List<NewComplexesInBuilder> {
        val resultList = mutableListOf<NewComplexesInBuilder>()
        newComplexes.forEach {
            if (it.cityId != null && it.cityId == currentCityId) resultList.add(it)
        }
        return resultList
    }

    /**
     * The ticket uses the application city, not the search filter city that the complex checks
     * use.
     */
    fun onGetConsultationClick(message: String) {
        AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.BUILDER_ORDER_CALL_OPEN)
        dialogRouter.forward(
                CreateTicketScreen(
                        CreateBuilderTicketParams(message, applicationCityInteractor.getCityId(), builderId)
                )
        )
        // The listener removes itself after the first result, so only one success screen opens per
        // request. The cast throws if the result is not CreateTicketData.
        ResultBroadcasters.setResultListener(15296) {
            it as CreateTicketData
            dialogRouter.forward(
                    SendCallTicketSuccessScreen(
                            dealType = it.typeId,
                            ticketId = it.ticketId
                    )
            )
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    /**
     * Retrying from the error stub reruns the whole load, starting with the loader.
     */
    override fun onStubErrorActionClick() {
        loadBuilder()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

}
