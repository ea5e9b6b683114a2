/*
 * Runs a screen that looks up a specialist by numeric ID and sets or removes them as the user's
 * personal specialist. On creation it reads the cached profile: if there is a personal manager ID
 * it loads and shows that specialist, otherwise it opens the keyboard. Typed text goes into
 * queryRelay, which drives the top bar and search button and is parsed to a Long when a search
 * runs. Each network action shows the loader overlay and hides it again in both success and error
 * callbacks before updating the view. A successful add or removal closes the screen and broadcasts
 * result 800 or 801.
 */
package com.veltario.client.features.profile.personalspecialist

import android.content.Context

import com.talmetec.AnalyticsInteractor
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistFilter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.java.string.fromHtml
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.lantero.MaintenanceInteractor

import io.reactivex.Single

class PersonalSpecialistPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val specialistInteractor: SpecialistInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val networkStatusService: NetworkStatusService,
    private val cityInteractor: CityInteractor,
    private val stubFacade: StubFacade,
    private val maintenanceInteractor: MaintenanceInteractor,
    private val context: Context,
    private val profileInteractor: ProfileInteractorClient
) : RxMvpPresenter<PersonalSpecialistView>(), PlaceholderView.Listener {
    /**
     * Starts as "", so the subscriptions in init get a value at once: changeTopBar receives true
     * and toggleSearchButtonState receives false before any typing.
     */
    private var queryRelay = BehaviorRelay.createDefault<String>("")

    init {
        // configureTopBar receives true for a null or zero ID. Only null skips the lookup, so an
        // ID of 0 still calls getPersonalSpecialist(0).
        profileInteractor.getFromCache()
            .personalManagerId.apply {
                viewState.configureTopBar(isNullOrZero())
                this?.let {
                    getPersonalSpecialist(it)
                } ?: viewState.showKeyboard()
            }

        queryRelay.hide().hide().also {
            it.bindSubscriptionAsync { viewState.changeTopBar(it.isEmpty()) }
        }

        // Sends whether the query has text, for example "" gives false and "4" gives true.
        queryRelay.map(String::isNotEmpty)
            .bindSubscription(viewState::toggleSearchButtonState)
    }

    fun onQueryChanged(query: String) {
        queryRelay.accept(query)
    }

    fun loadPersonalSpecialist() {
        // A null or empty query makes the search button action do nothing, with no loader and no
        // error.
        if (queryRelay.value.isNullOrEmpty()) {
            return
        }

        // Text that is not a number, such as "12a", gives null and shows the EmptySearch
        // placeholder without any request; "42" becomes 42L.
        val query = queryRelay.value?.toLongOrNull()
            ?: return viewState.showError(PlaceholderUiData.EmptySearch)

        viewState.hideKeyboard()
        // Every path out of the subscription below must call finishLoading, or the overlay stays
        // on screen.
        loaderOverlayInteractor.startLoading()

        // Asks for the first page of up to 15 specialists filtered by this ID. An empty list is
        // turned into SpecialistNotFound, so it goes to the error callback, which shows the empty
        // view.
        specialistInteractor
            .get(PaginationParams(15, 0), SpecialistFilter(id = query))
            .flatMap { specialists ->
                specialists.takeIf(List<Specialist>::isNotEmpty)
                    ?.let { Single.just(it) }
                    ?: Single.error(SpecialistNotFound(query))
            }
            .map { it.toPreviewUI() }
            .also {
                it.bindSubscriptionAsync({
                    loaderOverlayInteractor.finishLoading()
                    viewState.showFoundSpecialist(it)
                }, {
                    loaderOverlayInteractor.finishLoading()
                    // Both placeholders get this presenter as their listener, so their action
                    // button calls onStubErrorActionClick, which reruns the search.
                    when (it) {
                        is SpecialistNotFound -> viewState.showEmptyView()
                        else -> {
                            if (it.isNetworkError()) {
                                viewState.showError(
                                    PlaceholderUiData.NetworkError(this@PersonalSpecialistPresenter)
                                )
                            } else {
                                viewState.showError(
                                    PlaceholderUiData.ServiceError(this@PersonalSpecialistPresenter)
                                )
                            }
                        }
                    }
                })
            }
    }

    /**
     * Uses only the first specialist. The list is never empty here because empty results were
     * turned into errors above. The country code comes from that specialist's cityId.
     */
    private fun List<Specialist>.toPreviewUI(): SpecialistPreviewUi =
        first().toPreviewUI(
            phoneNumberFormatter,
            cityInteractor.getCountryCodeByCityId(first().cityId)
        )

    fun onRefuseClick() {
        // Removal runs only from the dialog's positive action; dismissing the dialog changes
        // nothing.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.profile_personal_specialist_refuse,
                positiveTextResId = R.string.shared_refuse,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = { refusePersonalSpecialist() }
            )
        )
    }

    fun onBackPress() {
        dialogRouter.exit()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onSpecialistClick(fullName: String, id: String) {
        // The message is built from the fullName resource string with HTML markup turned into
        // plain text. If id is not a number, confirming does nothing.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                message = resourceManager.getString(
                    R.string.profile_personal_specialist_select, fullName
                ).fromHtml().toString(),
                positiveTextResId = R.string.shared_select,
                positiveAction = { id.toLongOrNull()?.let(::setPersonalManager) }
            )
        )
    }

    override fun onStubErrorActionClick() {
        // Retries with whatever query the relay currently holds.
        loadPersonalSpecialist()
    }

    private fun setPersonalManager(id: Long) {
        loaderOverlayInteractor.startLoading()

        // On success: hide the overlay, send the analytics event, close the screen, then broadcast
        // result 800. On failure: show an alert whose button retries with the same id.
        profileInteractor.addPersonalSpecialist(id).bindSubscriptionAsync({
            loaderOverlayInteractor.finishLoading()
            AnalyticsInteractor.sendEvent(
                ProfileAnalyticsEvents.PERSONAL_MANAGER_ADD
            )
            dialogRouter.exit()
            // 800: personal specialist added
            ResultBroadcasters.sendResult(800, 0)
        }, {
            loaderOverlayInteractor.finishLoading()
            showAlertError(it) { setPersonalManager(id) }
        })
    }

    private fun refusePersonalSpecialist() {
        loaderOverlayInteractor.startLoading()
        // Works the same way as setPersonalManager but broadcasts 801, and its alert retries the
        // removal.
        profileInteractor.deletePersonalSpecialistFromNetwork()
            .bindSubscriptionAsync({
                loaderOverlayInteractor.finishLoading()
                AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_REMOVE)
                dialogRouter.exit()
                // 801: personal specialist removed
                ResultBroadcasters.sendResult(801, 0)
            }, {
                loaderOverlayInteractor.finishLoading()
                showAlertError(it) { refusePersonalSpecialist() }
            })
    }

    /**
     * The alert button reruns the given action. Its close button replaces the alert with
     * AlertUi.Empty.
     */
    private fun showAlertError(e: Throwable, function: () -> Unit) {
        if (e.isNetworkError()) {
            viewState.fillAlert(
                AlertUi.NetworkError(
                    onButtonClick = function,
                    onCloseClick = { closeAlert() })
            )
        } else {
            viewState.fillAlert(
                AlertUi.ServiceError(
                    onButtonClick = function,
                    onCloseClick = { closeAlert() })
            )
        }
    }

    private fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    private fun getPersonalSpecialist(id: Long) {
        // Any failure here only opens the keyboard, with no alert, so the screen looks as if no
        // specialist were assigned.
        specialistInteractor
            .getById(id)
            .map { it.toPreviewUI() }
            .bindSubscriptionAsync(viewState::showSpecialist, {
                viewState.showKeyboard()
            })
    }

    /**
     * Passes the phone formatter and the country code looked up from this specialist's cityId to
     * the shared three-argument toPreviewUI.
     */
    private fun Specialist.toPreviewUI(): SpecialistPreviewUi =
        this.toPreviewUI(
            phoneNumberFormatter,
            cityInteractor.getCountryCodeByCityId(cityId)
        )
}
