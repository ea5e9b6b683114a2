/*
 * Makes sure the profile has a personal specialist added through the link id, and removes a
 * personal manager reference that no longer resolves. It reads the profile once. With no manager
 * set, it adds the specialist straight away. Otherwise it looks the manager up first, and a
 * SpecialistNotFoundException from that lookup leads to deleting the reference on the network. Add
 * failures are swallowed, and each outcome sends an analytics event.
 */
package com.veltario.client.features.profile

import com.talmetec.AnalyticsInteractor
import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import io.reactivex.Completable

class AddPersonalSpecialistInteractor(
    private val profileInteractor: ProfileInteractorClient,
    private val specialistInteractor: SpecialistInteractor
) {

    /**
     * Errors from reading the profile are not handled here and reach the subscriber.
     */
    fun addSpecialistByLinkId(): Completable = profileInteractor.get()
        .flatMapCompletable { profile ->
            val personalManagerId = profile.personalManagerId
            if (personalManagerId == null) {
                // The auto-add event fires only on success, and onErrorComplete turns a failed add
                // into plain completion.
                profileInteractor.addPersonalSpecialistByLinkIdInNetwork()
                    .doOnSuccess {
                        AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_AUTO_ADD)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            } else {
                // The add runs only after the lookup succeeds. Its errors are already swallowed
                // inside, so the onErrorResumeNext below only sees lookup failures.
                specialistInteractor.getById(personalManagerId)
                    .flatMapCompletable {
                        profileInteractor.addPersonalSpecialistByLinkIdInNetwork()
                            .doOnSuccess {
                                AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_AUTO_ADD)
                            }
                            .ignoreElement()
                            .onErrorComplete()

                    }.onErrorResumeNext {
                        // Lookup errors of any other type complete silently, so deletion happens
                        // only for not-found.
                        if (it is SpecialistNotFoundException) {
                            val paramsEvent = mapOf(
                                "personalManagerId" to personalManagerId
                            )
                            // This event is sent when the error is handled, before the delete
                            // below is subscribed.
                            AnalyticsInteractor.sendEvent(
                                event = ProfileAnalyticsEvents.PERSONAL_MANAGER_NOT_FOUND,
                                args = paramsEvent
                            )
                            // A failed delete is reported by doOnError but is not swallowed, so
                            // the error propagates to the subscriber.
                            profileInteractor.deletePersonalSpecialistFromNetwork()
                                .doOnComplete {
                                    AnalyticsInteractor.sendEvent(
                                        event = ProfileAnalyticsEvents.PERSONAL_MANAGER_NOT_FOUND_DEL,
                                        args = paramsEvent
                                    )
                                }.doOnError {
                                    AnalyticsInteractor.sendEvent(
                                        event = ProfileAnalyticsEvents.PERSONAL_MANAGER_NOT_FOUND_NOT_DEL,
                                        args = paramsEvent
                                    )
                                }
                        } else
                            Completable.complete()
                    }

            }
        }
}
