/*
 * Shows a group of new-building flats picked by the injected id list, and handles the taps made on
 * that screen. At construction it reads the flats from cache and builds a grouped UI model. It
 * then joins that model to the specialist for the current profile, redoing this whenever the
 * relevant profile fields change. Each result is paired with mini-preview items from a second
 * cache read, and both go to the view together. Every click handler sends analytics before routing
 * forward through the fragment or dialog router. The order-call flow also registers a one-shot
 * result listener, and onDestroy clears it.
 */
package com.veltario.client.features.detailedflat.group

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.opa.EventOpaParams
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.buisness.analytics.virtual.VirtualAnaliticsEvents
import com.veltario.client.buisness.specialists.combineWithSpecialist
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateNewComplexTicketParams
import com.veltario.client.features.tickets.create.CreateNewComplexTicketType
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.navigation.VirtualLayoutScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.objectsui.Screens.MiniFlatListScreen
import com.veltario.objectsui.analytics.GroupFlatsAnalyticEvent
import com.veltario.objectsui.di.FlatsIds
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.AllFlatDelegate
import com.veltario.objectsui.groupflat.BaseGroupDetailedFlatPresenter
import com.veltario.objectsui.groupflat.MiniFlatDelegate
import com.veltario.objectsui.groupflat.toUi
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import java.util.ArrayList
import javax.inject.Inject

@InjectViewState
class GroupDetailedFlatPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @FlatsIds private val flatsIds: ArrayList<Long>,
    @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val dialogRouter: DialogRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val fragmentRouter: FragmentRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val specialistInteractor: SpecialistInteractor,
    internal val currencyInteractor: CurrencyInteractor,
    internal val resourceManager: ResourceManager
) : RxMvpPresenter<GroupDetailedFlatView>(), BaseGroupDetailedFlatPresenter,
    MiniFlatDelegate.Listener, AllFlatDelegate.Listener {

    /**
     * Unwrapped once at construction, so the same flag is passed on to both DetailedFlatScreen and
     * MiniFlatListScreen.
     */
    private val isSearchByFilter = isSearchByFilter.value

    init {
        // Profile changes count only when the authorized state, phone or personal manager id
        // differ, so other profile updates do not re-fetch the specialist. Each emission that
        // passes triggers a fresh cache read of the same ids for the mini previews, and onNext
        // then gets the group and the list as one pair.
        bindSubscriptionAsync(
            observable = newHouseFlatInteractor.getByIdsFromCache(flatsIds)
                .map { flats ->
                    flats.toUi(
                        flatsIds,
                        resourceManager,
                        phoneNumberFormatter,
                        cityInteractor,
                        currencyInteractor,
                        false
                    )
                }
                .flatMapObservable { groupFlats ->
                    profileInteractor.observe()
                        .distinctUntilChanged { old, new ->
                            old.isAuthorized == new.isAuthorized && old.phone == new.phone && old.personalManagerId == new.personalManagerId
                        }
                        .map { profile -> groupFlats to profile }
                        .flatMapSingle { (group, profile) ->
                            group.combineWithSpecialist(
                                profile.personalManagerId,
                                specialistInteractor,
                                phoneNumberFormatter,
                                cityInteractor
                            )
                        }
                }
                .flatMapSingle { groupedFlats ->
                    newHouseFlatInteractor.getByIdsFromCache(flatsIds)
                        .map { flats ->
                            flats.map {
                                // A cityId that is null or not numeric yields a null currency for
                                // that preview.
                                it.toMiniPreviewUi(
                                    resourceManager,
                                    it.cityId?.toLongOrNull()
                                        ?.let { currencyInteractor.getByCityId(it) }
                                )
                            }
                        }
                        .map { flats -> groupedFlats to flats }
                },
            onNext = { (groupedFlats, flats) ->
                viewState.showFlat(groupedFlats)
                viewState.showFlats(flats)
            }
        )
    }

    /**
     * Needs a non-empty flatsIds, since first() throws on an empty list. A null cityId falls back
     * to the application city, and a null districtId becomes 0. OPA parameters are attached only
     * for a non-zero jkId, so jkId 0 sends null.
     */
    fun onOrderCallClick(
        message: String,
        cityId: Long?,
        districtId: Long?,
        jkId: Long
    ) {
        AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.JK_GROUP_FLATS_ORDER_CALL_OPEN)
        dialogRouter.forward(
            CreateTicketScreen(
                CreateNewComplexTicketParams(
                    message,
                    CreateNewComplexTicketType.GROUP_FLATS,
                    cityId ?: applicationCityInteractor.getCityId(),
                    districtId ?: 0L,
                    flatsIds.first(),
                    opaParams = if (jkId != 0L) EventOpaParams(
                        objectId = jkId,
                        objectClass = "newhouses_gp",
                        eventName = OpaAnalyticEvent.FORM_NOVOSTROYKI.eventName
                    ) else null
                )
            )
        )
        // The listener is registered after the dialog is opened. A result of any type other than
        // CreateTicketData fails the cast below.
        ResultBroadcasters.setResultListener(15296) { data ->
            data as CreateTicketData
            dialogRouter.forward(
                SendCallTicketSuccessScreen(
                    dealType = data.typeId,
                    ticketId = data.ticketId
                )
            )
            // Unregisters itself after the first result, so a later result cannot open a second
            // success screen.
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    /**
     * Removes the listeners for keys 102 and 15296, so a pending callback does not outlive the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(102)
        ResultBroadcasters.removeResultListener(15296)
    }

    /**
     * The detail screen is opened with shouldDisplayNewComplex false.
     */
    override fun onFlatClick(flatId: Long) {
        AnalyticsInteractor.sendEvent(GroupFlatsAnalyticEvent.OBJECTS_VIEW_JK_FLATS_OPEN)
        fragmentRouter.forward(
            DetailedFlatScreen(
                flatId = flatId,
                shouldDisplayNewComplex = false,
                isSearchByFilter = isSearchByFilter
            )
        )
    }

    /**
     * Passes the full id list, not just the previews shown on this screen.
     */
    override fun onShowAllClick() {
        AnalyticsInteractor.sendEvent(GroupFlatsAnalyticEvent.OBJECTS_VIEW_JK_FLATS_ALL)
        fragmentRouter.forward(MiniFlatListScreen(flatsIds, isSearchByFilter))
    }

    /**
     * Opens the slider with only this URL, starting at index 0.
     */
    override fun onPhotoClick(url: String) {
        dialogRouter.forward(PhotoSliderScreen(PhotoSliderFragment.Arguments(listOf(url), 0, true)))
    }

    override fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onVirtualLayoutClick(url: String, objectId: String) {
        AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECTS_VIEW_JK_FLAT_3D)
        fragmentRouter.forward(VirtualLayoutScreen(url, objectId))
    }

    companion object
}
