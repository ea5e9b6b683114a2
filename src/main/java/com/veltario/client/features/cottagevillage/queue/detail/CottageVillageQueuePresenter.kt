/*
 * Drives the detail screen for one queue of a cottage village. On creation it shows a loader and
 * loads the village, then picks the queue whose id matches the injected one. It keeps only schemas
 * whose offer status is Active or ActiveWithHouse, sorts them by mobile price, and sends them to
 * the view with the queue number. The distinct schema types found on the first load become filter
 * options, and choosing one reloads the village and narrows the list to that type. Ordering a call
 * fetches the village name, opens ticket creation, and listens for the created ticket to open a
 * success screen.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.core.models.data.cottagevillage.CottageVillageStatus
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.di.SpecialistId
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.tickets.create.CreateCottageVillagesTicketParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.cottagevillage.queue.detail.BaseCottageVillageQueuePresenter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.CottageVillageQueueId
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.cottagevillage.CottageVillageRepository

class CottageVillageQueuePresenter(
    @CottageVillageId private val cottageVillageId: PrimitiveWrapper<Long>,
    @CottageVillageQueueId private val queueId: PrimitiveWrapper<Long>,
    @SpecialistId private val specialistId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val cottageVillageRepository: CottageVillageRepository,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val dialogRouter: DialogRouter,
) : RxMvpPresenter<CottageVillageQueueView>(), BaseCottageVillageQueuePresenter, UserPhoneView.Listener {

    /**
     * Both ids are unwrapped once at construction; specialistId is instead read only when a call
     * is ordered.
     */
    private val id = queueId.value
    private val villageId = cottageVillageId.value

    /**
     * Read through the interactor on each access, so a ticket uses the city of whatever filter is
     * current when the village name arrives.
     */
    private val searchFilter: SearchFilter
        get() = searchFilterInteractor.get()

    /**
     * The type chosen in the filter sheet. It stays empty until the user picks one, and the sheet
     * is opened with it as the current selection.
     */
    private var selectedItem: String = String.empty()
    /**
     * The filter options. They are filled only on the first load, and only when there are two or
     * more distinct types; otherwise they stay empty.
     */
    private var types: List<String> = emptyList()

    /**
     * Loading starts in the constructor, before any view attaches, so showLoader is buffered by
     * the view state. This is the only call with loadFilter true.
     */
    init {
        viewState.showLoader()
        loadQueue(loadFilter = true)
    }

    /**
     * Clears both keyed listeners from ResultBroadcasters, so a result delivered after this screen
     * is gone does not reach its router.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(TICKET_RESULT)
        ResultBroadcasters.removeResultListener(SEND_CALL_RESULT)
    }

    override fun onCloseClick() {
        dialogRouter.exit()
    }

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * The list is filtered by screenId, and null means all types. selectedItem only marks the
     * choice when the sheet is opened again.
     */
    override fun onFilterItemClick(screenId: String?, item: String) {
        selectedItem = item
        loadQueue(screenId)
    }

    override fun onFilterClick() {
        viewState.showFilterBottomSheet(types, selectedItem)
    }

    /**
     * The overlay is finished on both success and error, so the screen is not left blocked.
     */
    fun onOrderCallClick() {
        overlayInteractor.startLoading()
        val villageZipped = cottageVillageRepository.getById(villageId).map { it.name }
        bindSubscriptionAsync(villageZipped, {
            overlayInteractor.finishLoading()
            dialogRouter.forward(
                CreateTicketScreen(
                    CreateCottageVillagesTicketParams(
                        message = resourceManager.getString(
                            R.string.tickets_from_mobile_cottage_village, it
                        ),
                        cityId = searchFilter.address.city.id,
                        staffId = specialistId.value,
                        objectId = id
                    )
                )
            )
        }, {
            overlayInteractor.finishLoading()
        })
        // The listener is registered at once, not after the ticket screen opens. It removes itself
        // after handling the first result.
        ResultBroadcasters.setResultListener(SEND_CALL_RESULT) {
            // The result is cast to CreateTicketData, so any other payload delivered under this
            // key throws a ClassCastException.
            it as CreateTicketData
            dialogRouter.forward(SendCallTicketSuccessScreen(it.typeId, it.ticketId))
            ResultBroadcasters.removeResultListener(SEND_CALL_RESULT)
        }
    }

    /**
     * Each call fetches the village again rather than reusing an earlier result.
     */
    private fun loadQueue(screenId: String? = null, loadFilter: Boolean = false) {
        // The city id is paired with the land list so that each schema's currency can be looked up
        // by city.
        val villageZipped = cottageVillageRepository.getById(villageId).map {
            it.toLandUi() to it.cityId
        }
        bindSubscriptionAsync(villageZipped, {
            // If the land list is null, or no queue has the injected id, nothing is sent to the
            // view.
            it.first?.let { land ->
                val queue = land.find { v -> v.queueId == id }
                queue?.let { q ->
                    // only schemas that are still on sale, cheapest first
                    var vlgs =
                        q.schemas?.sortedBy { p -> p.mobilePrice }
                            ?.filter { v ->
                                v.offerStatus == CottageVillageStatus.ActiveWithHouse ||
                                    v.offerStatus == CottageVillageStatus.Active
                            }
                    // Options come from the status-filtered list before any type filter, and
                    // schemas with a null type are skipped. For example, types [A, B, A] become
                    // [A, B], size 2, so on the first load they are stored and the filter is set
                    // up. A single type sets up no filter.
                    vlgs?.mapNotNull { v -> v.type }?.distinct()?.let { t ->
                        if (t.size > 1 && loadFilter) {
                            types = t
                            viewState.setupFilter()
                        }
                    }
                    // Narrowing by type comes after the options are computed, so the options still
                    // list every active type.
                    if (screenId != null) {
                        vlgs = vlgs?.filter { v -> v.type == screenId }
                    }
                    // The queue number is always sent, while the list may be null if the queue has
                    // no schemas.
                    viewState.showData(q.queueNumber, vlgs?.map { v ->
                        v.toUi(
                            currencyInteractor.getByCityId(it.second),
                            resourceManager
                        )
                    })
                }
            }
        }, {
            // Errors are only printed; the view is given no error state.
            it.printStackTrace()
        })
    }

    /**
     * Keys for ResultBroadcasters listeners; the same key must be used to set and to remove a
     * listener.
     */
    companion object {
        private const val TICKET_RESULT = 102
        private const val SEND_CALL_RESULT = 15296
    }

}
