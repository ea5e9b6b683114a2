/*
 * Runs the personal-data editing screen. It fills a state relay from the cached profile, then
 * updates that relay's birthday each time the date picker sends a result. On save it sends the
 * typed name and the relay's birthday to the profile interactor, with a loader overlay around the
 * call. On success it closes the dialog and broadcasts the name; on failure it shows an alert with
 * a retry. The relay is filled in init, before any handler reads it.
 */
package com.veltario.client.features.profile.personaldata

import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.personaldata.FullName
import com.dorroro.profile.core.data.personaldata.PersonalData
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.Calendar
import java.util.Date

class ProfilePersonalDataPresenter(override val schedulers: SchedulersProvider,
                                   private val profileInteractor: ProfileInteractorClient,
                                   private val dialogRouter: DialogRouter,
                                   private val loaderOverlayInteractor: LoaderOverlayInteractor,
                                   private val resourceManager: ResourceManager,
                                   private val networkStatusService: NetworkStatusService) : RxMvpPresenter<ProfilePersonalDataView>() {

    companion object {
        /**
         * The picker opens on this date when the view has no birthday text. Calendar months count
         * from zero, so 0 is January, and the time of day is whatever it was when the class
         * loaded.
         */
        private val DEFAULT_BIRTHDAY : Date
        init {
            val cal = Calendar.getInstance()
            cal.set(1988, 0, 1)
            DEFAULT_BIRTHDAY = cal.time
        }
    }

    /**
     * Every handler reads value!!, which works only because init fills the relay first.
     */
    private val stateRelay: BehaviorRelay<PersonalDataState> = BehaviorRelay.create()

    init {
        val profile = profileInteractor.getFromCache()
        stateRelay.accept(PersonalDataState(profile.birthday, profile.fio))
        // This runs in the constructor, before any view attaches, so the command waits in the view
        // state until a view attaches.
        viewState.showData(stateRelay.value!!)
        // Result 919 carries the date chosen in the birthday picker
        ResultBroadcasters.setResultListener(919) {date ->
            stateRelay.accept(stateRelay.value!!.copy(birthday = date as Date))
            viewState.showChangeBirthdaySuccess(date)
        }
    }


    override fun onFirstViewAttach() {
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PERSONAL_DATA_OPEN)
    }

    fun onSaveClick(name: String, surname: String, patronymic: String) {
        if (name.isBlank()) {
            viewState.showEmptyNameError()
            return
        }
        // The parameters arrive as name, surname, patronymic, but FullName takes the surname
        // first.
        val fio = FullName(surname, name, patronymic)
        viewState.hideKeyboard()
        loaderOverlayInteractor.startLoading()
        // The birthday comes from the relay, so it is either the cached value or the last picker
        // result.
        bindSubscriptionAsync(profileInteractor.updatePersonalData(PersonalData(fio, stateRelay.value!!.birthday)),
                              {
                                  loaderOverlayInteractor.finishLoading()
                                  ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PERSONAL_DATA_SAVE)
                                  dialogRouter.exit()
                                  // Result 100 passes the saved full name back to listeners
                                  ResultBroadcasters.sendResult(100, fio)
                              },
                              {
                                  loaderOverlayInteractor.finishLoading()
                                  // Retry reruns the whole save with the same typed values,
                                  // including the blank-name check.
                                  val onRetry : () -> Unit = { onSaveClick(name, surname, patronymic) }
                                  if (it.isNetworkError()) viewState.fillAlert(AlertUi.NetworkError(onRetry, { closeAlert() })) else viewState.fillAlert(AlertUi.ServiceError(onRetry, { closeAlert() }))
                              })
    }

    fun onChangeBirthdayClick(birthday: String) {
        // An empty string falls back to DEFAULT_BIRTHDAY; otherwise the text is converted with
        // dd.MM.yyyy, so "05.03.1990" opens on 5 March 1990. No date after now can be picked.
        dialogRouter.forward(DatePickerScreen(DatePickerDialogFragment.Arguments(if (birthday.isEmpty()) DEFAULT_BIRTHDAY else birthday.convertBySDF("dd.MM.yyyy"), maxDate = Date())))
    }

    fun onBackPress() {
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PERSONAL_DATA_CLOUSE)
        dialogRouter.exit()
    }

    private fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

}
