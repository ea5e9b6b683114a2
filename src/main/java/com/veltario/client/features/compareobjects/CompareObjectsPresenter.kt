/*
 * Drives the object comparison screen. It loads compared estates from the network and pushes them
 * into objectsRelay, which is merged with the cached compare list; the items marked for comparison
 * become cards and characteristic rows. Two 1-based card positions are shared by the list stream,
 * card selection, deletion and getCharacteristics. onDeleteClick records deletedPosition before
 * the removal, so the next list emission can shift the positions. Phones for calling are loaded in
 * the background, and failed deletes or clears show an alert with retry.
 */
package com.veltario.client.features.compareobjects

import com.talmetec.AnalyticsInteractor
import com.core.models.data.office.OfficePhone
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNotNullOrBlank
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.compare.CompareAnalyticEvent
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareUi
import com.veltario.client.buisness.objectcompare.combineWithCompareObject
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay

class CompareObjectsPresenter(
    override val schedulers: SchedulersProvider,
    private val objectCompareInteractor: ObjectCompareInteractor,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade,
    private val wallsInteractor: WallsInteractor,
    private val dialogRouter: DialogRouter,
    private val specialistInteractor: SpecialistInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val compareHolder: CompareHolder,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<CompareObjectsView>(), PlaceholderView.Listener {

    /**
     * Receives each mapped network list; being a BehaviorRelay, it hands the latest list to the
     * combined subscription below.
     */
    private val objectsRelay = BehaviorRelay.create<List<ObjectCompareUi>>()

    /**
     * Size of the last non-empty card list; getCharacteristics passes totalSize > 1 to decide
     * whether a second object takes part.
     */
    private var totalSize: Int = 0
    private var currentObjects: List<ObjectCompareUi> = emptyList()
    /**
     * 1-based position of the card being removed, set by onDeleteClick and consumed, then cleared,
     * by the next non-empty emission.
     */
    private var deletedPosition: Int? = null
    /**
     * Status of the removed object, checked after removal to send the extra sold/deposit/rent
     * analytic event.
     */
    private var deletedStatus: EstateStatus? = null

    /**
     * Call targets in order of preference, filled asynchronously; see onCallClick.
     */
    private var personalPhone: String? = null
    private var officePhone: OfficePhone? = null

    /**
     * 1-based indexes into currentObjects for the two shown cards; secondItemPosition 0 means
     * there is no second card.
     */
    private var firstItemPosition = 1
    private var secondItemPosition = 2
    /**
     * Last diff mode chosen, reused when the list re-emits so the characteristic rows keep the
     * same filter.
     */
    private var isDiff = true

    init {
        loadData()
        getOfficePhone()
        // Another part of the app can request a reload through the holder; loadData resets that
        // flag to false.
        bindSubscriptionAsync(compareHolder.observeRefresh(),
            { isRequired ->
                if (isRequired) {
                    loadData()
                }
            })
        // Merges each network list with the cached compare objects via combineWithCompareObject
        // and keeps only items whose isCompare is set.
        bindSubscriptionAsync(objectsRelay.combineWithCompareObject(objectCompareInteractor.getAllFromCache())
            .map { list ->
                list.filter { it.isCompare }
            }
            .doOnNext { objects ->
                currentObjects = objects
                // keep the selected card positions valid after the list has changed
                if (objects.size > 1) {
                    // Clamps the second position after the list shrinks, e.g. second 4 with 3
                    // objects becomes 3.
                    if (secondItemPosition > objects.size) {
                        secondItemPosition = objects.size
                    }
                    // Position 0 is left from a one-item list; once two or more objects exist, the
                    // second card defaults to position 2.
                    if (secondItemPosition == 0) {
                        this.secondItemPosition = 2
                    }

                    // Shifts positions past the removed card down by one. Example: 5 objects,
                    // first 3, second 4, card 3 removed: the list has 4 items, first becomes 2 and
                    // second becomes 3.
                    deletedPosition?.let { position ->
                        if (firstItemPosition != 1 && firstItemPosition >= position) {
                            firstItemPosition -= 1
                        }
                        // A second position of 1 or 2 is left as is, so the default pair stays
                        // put.
                        if (arrayOf(1, 2).contains(secondItemPosition).not()) {
                            if (secondItemPosition >= position) {
                                secondItemPosition -= 1
                            }
                        }
                    }
                    // Clamp runs after the shift so that first never points past the shortened
                    // list.
                    if (firstItemPosition > objects.size) {
                        firstItemPosition = objects.size
                    }
                } else {
                    // With fewer than two objects only the first card is shown, and second is set
                    // to 0 (none).
                    firstItemPosition = 1
                    secondItemPosition = 0
                }
            }
            .map { list ->
                list.map { it.toCardObjectCompare() }
            }, { objects ->
            if (objects.isNotEmpty()) {
                viewState.showPositionsCards(firstItemPosition, secondItemPosition)
                totalSize = objects.size
                // Rebuilds the rows for the new list with the stored diff mode and without the
                // analytic event.
                getCharacteristics(isDiff, false)
                viewState.showCards(objects)
                // Cleared here so a later emission not caused by a delete does not shift the
                // positions again.
                deletedPosition = null
            } else {
                viewState.showEmptyResult()
            }
        })

        // Fetches the personal manager's phone; a missing manager id is passed as 0 through
        // orZero.
        bindSubscriptionAsync(specialistInteractor.getById(profileInteractor.getFromCache().personalManagerId.orZero()),
            { specialist ->
                personalPhone = specialist.phone
            })
    }

    private fun loadData() {
        // Clears the refresh request first, so a reload already in flight is not triggered again
        // by the holder.
        compareHolder.setNeedRefresh(false)
        bindSubscriptionAsync(
            objectCompareInteractor.getObjectsFromNetwork()
                .map { list ->
                    list.map { it.toUi(resourceManager) }
                },
            { objectsRelay.accept(it) },
            { viewState.showError(it) },
            { viewState.showLoader() }
        )
    }


    /**
     * Sets the first or second 1-based position, shows both positions, closes any alert and
     * rebuilds the rows without analytics.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setObject(position: Int, isDiff: Boolean, isSecond: Boolean = false) {
        if (isSecond) secondItemPosition = position else if (isSecond.not()) firstItemPosition = position

        viewState.showPositionsCards(firstItemPosition, secondItemPosition)
        closeAlert()
        getCharacteristics(isDiff, false)
    }

    /**
     * Retry from the error stub repeats the full network load.
     */
    override fun onStubErrorActionClick() {
        loadData()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onCallClick(phone: String) {
        AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_CALL)
        // Prefers the manager's phone, then the passed phone if not blank, then the office phone,
        // and otherwise an empty string.
        viewState.tryToCall(personalPhone ?: phone.takeIf { it.isNotNullOrBlank() } ?: officePhone?.phone.orEmpty())
    }

    fun onDeleteClick(id: Long, classObject: String) {
        deletedStatus = currentObjects.firstOrNull { it.id == id }?.status
        // If the id matches the first card, its position is recorded; otherwise the second card's
        // position is assumed.
        deletedPosition = if (currentObjects[firstItemPosition - 1].id == id) firstItemPosition else secondItemPosition
        bindSubscriptionAsync(
            objectCompareInteractor.removeFromCompare(id, classObject),
            {
                AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_REMOVE_COMP)
                // Objects on deposit, sold or rented also trigger the separate removed-sold event.
                if (deletedStatus in arrayOf(EstateStatus.ON_DEPOSIT, EstateStatus.SOLD, EstateStatus.RENT)) {
                    AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_REMOVE_COMP_SOLD)
                }
                loaderOverlayInteractor.finishLoading()
                snackBarInteractor.short(R.string.estate_removed_from_compare)
                closeAlert()
            },
            { error ->
                loaderOverlayInteractor.finishLoading()
                // Retry repeats the whole deletion, including recomputing deletedPosition from the
                // current list.
                showError(error) { onDeleteClick(id, classObject) }
            },
            { loaderOverlayInteractor.startLoading() }
        )
    }

    fun onCardClick(id: Long, classObject: String) {
        AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_OBJECT)
        // New-flat objects open the detailed flat screen; every other class opens the generic
        // estate screen.
        if (classObject == EstateClass.NEW_FLATS.key) {
            fragmentRouter.forward(
                DetailedFlatScreen(
                    flatId = id,
                    realtorId = 0L,
                    shouldDisplayNewComplex = true,
                    isSearchByFilter = false,
                    displayAnalyticEventName = CompareAnalyticEvent.COMPARISON_VIEW_OPEN_JK.eventName
                )
            )
        } else {
            fragmentRouter.forward(EstateScreen(id, 0L))
        }
    }

    /**
     * Asks for confirmation first; only the positive button runs clearAll.
     */
    fun onClearClick() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.question_clear_list_all_objects,
                positiveTextResId = R.string.shared_clear,
                negativeTextResId = R.string.shared_cancel,
                positiveAction = { this.clearAll() }
            )
        )
    }

    /**
     * Pairs the first card with the optional second one (position 0 gives null) and turns them
     * into rows using walls and resources; null rows are dropped. Example: positions 1 and 0 give
     * (currentObjects[0], null).
     */
    fun getCharacteristics(isDiff: Boolean, isNeedAnalytic: Boolean = false) {
        if (currentObjects.isEmpty()) return

        // The diff analytic is sent only when the caller asks for it and diff mode is on.
        if (isDiff && isNeedAnalytic) {
            AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_ONLY_DIFF)
        }
        this.isDiff = isDiff
        val items = Pair(
            currentObjects[firstItemPosition - 1],
            if (secondItemPosition > 0) currentObjects[secondItemPosition - 1] else null
        )
            .getCharacteristics(isDiff, wallsInteractor.getWalls(), resourceManager, (totalSize > 1))
            .filterNotNull()

        viewState.setData(items)
    }

    /**
     * On success the empty result is shown directly, without waiting for a list emission.
     */
    fun clearAll() {
        bindSubscriptionAsync(
            objectCompareInteractor.removeAll(),
            {
                AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_LIST_CLEAR)
                loaderOverlayInteractor.finishLoading()
                viewState.showEmptyResult()
            },
            { error ->
                loaderOverlayInteractor.finishLoading()
                showError(error) { clearAll() }
            },
            { loaderOverlayInteractor.startLoading() })
    }

    private fun showError(error: Throwable, function: () -> Unit) {
        // Network errors get the network alert and others the service alert; both retry with
        // function and dismiss through closeAlert.
        val alertState = when (error.isNetworkError) {
            true -> AlertUi.NetworkError({ function() }, { closeAlert() })
            else -> AlertUi.ServiceError({ function() }, { closeAlert() })
        }
        viewState.fillAlert(alertState)
    }

    private fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    /**
     * Resolves the current city, then its offices, and keeps their phone or a default; on any
     * error the default phone is used.
     */
    private fun getOfficePhone() {
        bindSubscriptionAsync(
            applicationCityInteractor.singleGet().flatMap { city -> officeInteractor.getByCityId(city.id) },
            { offices ->
                officePhone = OfficeInteractorImpl.getOfficePhoneOrDefault(offices)
            },
            { officePhone = OfficeInteractorImpl.getDefaultPhone() }
        )
    }
}
