/*
 * Drives a full ticket report screen for one estate object. It loads the object, fetches its
 * report, then fetches estate cards for the report's active and deposit similar-object id lists
 * and shows them in the view. The two card lists live in BehaviorRelays whose display pipelines
 * are built once in init. Each load, including a retry from the error stub, only pushes new lists
 * into them. Card clicks send an analytics event first, then navigate or hand the favorite toggle
 * to the delegate.
 */
package com.veltario.client.features.tickets.internal.reports

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.estate.Estate
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.combineEstateWithFavorite
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.viewedobjects.combineEstateWithViewedObjects
import com.veltario.client.di.ObjectId
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@InjectViewState
class FullReportPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @ObjectId
    private val objectId: PrimitiveWrapper<Long>,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val ticketInteractor: TicketInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val estateInteractor: EstateInteractor,
    private val resourceManager: ResourceManager,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    private val stubFacade: StubFacade,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<FullReportView>(), PlaceholderView.Listener, EstateSliderCardListener {

    /**
     * Holds the latest cards built from the report's active similar ids. A BehaviorRelay keeps the
     * last list and never emits errors, so its display pipeline survives reloads.
     */
    private val viewedWithObject = BehaviorRelay.create<List<Estate>>()
    private val similarDepositObjects = BehaviorRelay.create<List<Estate>>()

    /**
     * These subscriptions are made once per presenter, so calling initReport again replaces the
     * relay contents without adding subscriptions. Each list is merged with the cached favorites
     * and viewed objects before being mapped to mini previews.
     */
    init {
        viewedWithObject
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { it.map { it.toMiniPreviewUi(resourceManager) } }
            .bindSubscriptionAsync(viewState::showViewedWithObject)

        similarDepositObjects
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { it.map { it.toMiniPreviewUi(resourceManager) } }
            .bindSubscriptionAsync(viewState::showSimilarDepositObjects)

        initReport()
    }

    override fun onStubActionClick() = stubFacade.onActionClick()

    /**
     * The error stub's action reruns the whole load, starting again from the estate lookup.
     */
    override fun onStubErrorActionClick() = initReport()

    override fun onEstateClick(estateId: Long, estateClass: EstateClass?) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_REPORT_OPEN_OBJECT)
        fragmentRouter.forward(EstateScreen(estateId))
    }

    override fun onFavoriteClick(estateId: Long, estateClass: EstateClass?, isFavorite: Boolean, snack: Boolean) {
        // When isFavorite is true the removal event is sent, otherwise the add event; the flag
        // then reaches the delegate unchanged.
        if (isFavorite) {
            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_REPORT_REMOVE_FAV)
        } else if (!isFavorite) {
            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_REPORT_ADD_FAV)
        }
        favoriteEstateDelegate.onFavoriteClick(estateId, estateClass?.key, isFavorite)
    }

    /**
     * The estate is fetched first only to get its classType, which getReports needs along with the
     * id. getObjects never fails, so showError is reached only when the estate or report request
     * fails.
     */
    private fun initReport() {
        viewState.showLoader()
        estateInteractor.getById(objectId.value)
            .flatMap { ticketInteractor.getReports(objectId.value, it.classType) }
            .flatMap { report ->
                Single.zip(
                    getObjects(report.similarObjects.active),
                    getObjects(report.similarObjects.deposit),
                    BiFunction { t1: List<Estate>, t2: List<Estate> -> Triple(report, t1, t2) }
                )
            }
            .bindSubscriptionAsync(
                { (report, viewedObjects, depositObjects) ->
                    viewedWithObject.accept(viewedObjects)
                    similarDepositObjects.accept(depositObjects)
                    report.let(viewState::showReport)
                    viewState.showContent()
                },
                viewState::showError,
            )
    }

    // Falls back to an empty list when there are no ids or loading fails
    private fun getObjects(ids: List<Long>): Single<List<Estate>> {
        // takeIf turns an empty id list into null, so no search request is made; otherwise the ids
        // are sent with the fixed bounds 1 and 20.
        return ids.takeIf { it.isNotEmpty() }
            ?.let { ids ->
                searchFilterInteractor.getEstates(
                    from = 1,
                    to = 20,
                    ids = ids
                ).onErrorResumeNext { Single.just(emptyList()) }
            }
            ?: Single.just(emptyList())
    }

    fun onBack() {
        fragmentRouter.exit()
    }
}
