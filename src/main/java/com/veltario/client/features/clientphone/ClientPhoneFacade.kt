/*
 * Works out which phone to show the client from the profile and the ticket phone, and keeps the
 * result in a relay that callers can read or observe. The subscription starts as soon as the
 * facade is built and writes each mapped result into the relay on the io scheduler. Tapping a
 * disabled phone opens a dialog that leads to the phone edit screen. When that screen reports
 * back, the profile is reloaded, and the new profile flows through the same subscription.
 */
package com.veltario.client.features.clientphone

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toSingle

class ClientPhoneFacade(
    private val profileInteractor: ProfileInteractorClient,
    private val createTicketInteractor: CreateTicketInteractor,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) {

    /**
     * Starts as an empty, enabled phone, so value is never null. Readers see this default until
     * both sources have emitted.
     */
    private val clientPhoneRelay = BehaviorRelay.createDefault(ClientPhone("", disabled = false))

    /**
     * combineLatest emits only after each source has emitted once, then again on every change of
     * either. Profile updates that leave the three compared fields unchanged are dropped.
     */
    private val clientPhone: Disposable = profileInteractor.observe()
        .distinctUntilChanged(::isSameProfile)
        .combineLatest(
            createTicketInteractor.observeTicketPhone().distinctUntilChanged()
        )
        .observeOn(schedulers.io())
        .subscribeBy(
            onError = {
                clientPhoneRelay.accept(ClientPhone("", false))
            },
            onNext = { (profile, phone) ->
                val actualPhone = phone.takeIf {
                    phone.isNotEmpty()
                }
                val clientPhone = ClientPhone(
                    value = when (profile.isAuthorized) {
                        // An authorized profile's phone wins. Otherwise the ticket phone is used,
                        // and a null or empty value from either side ends up as an empty string.
                        true -> profile.phone
                        false -> actualPhone
                    }.orEmpty(),
                    disabled = when (profile.isAuthorized) {
                        // The phone is locked only for an authorized profile with a non-empty,
                        // confirmed phone. For example, a phone that is set but has
                        // phoneWasConfirmed false gives disabled false.
                        true -> profile.phone
                            .isNullOrEmpty().not() && profile.phoneWasConfirmed
                        false -> false
                    }
                )

                clientPhoneRelay.accept(clientPhoneRelay.value!!.copy(clientPhone.value, clientPhone.disabled))
            }
        )

    fun observe(): Observable<ClientPhone> = clientPhoneRelay.hide()

    fun get(): Single<ClientPhone> {
        // Returns a snapshot of the value at call time, not later updates.
        return clientPhoneRelay.value!!.toSingle()
    }

    fun onDisabledPhoneCLick() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                positiveAction = {
                    ResultBroadcasters.setResultListener(102) {
                        ResultBroadcasters.removeResultListener(102)
                        profileInteractor.load().subscribeOn(schedulers.io()).subscribeBy(onError = {})
                    }
                    dialogRouter.forward(PhoneEditScreen(
                        PhoneEditFragment.Arguments(
                            phoneNumber = clientPhoneRelay.value!!.value
                        )
                    ))
                },
                titleResId = com.veltario.client.R.string.shared_phone_number,
                messageResId = com.veltario.client.R.string.tickets_change_phone,
                positiveTextResId = com.veltario.client.R.string.shared_change
            )
        )
    }

    companion object {

        /**
         * Compares only the fields the mapping reads, so other profile changes cause no
         * recomputation.
         */
        private fun isSameProfile(old: Profile, profile: Profile): Boolean {
            return old.isAuthorized == profile.isAuthorized
                    && old.phone == profile.phone
                    && old.phoneWasConfirmed == profile.phoneWasConfirmed
        }
    }
}
