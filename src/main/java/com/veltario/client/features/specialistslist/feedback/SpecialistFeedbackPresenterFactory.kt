/*
 * Builds a SpecialistFeedbackPresenter for Toothpick by pulling each constructor dependency from
 * the given scope. It reports neither a scope annotation nor a singleton-in-scope annotation, so
 * the target scope is the caller's scope. createInstance constructs a new presenter every time it
 * is called.
 */
package com.veltario.client.features.specialistslist.feedback

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `SpecialistFeedbackPresenter$$Factory` : Factory<SpecialistFeedbackPresenter> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Without a scope annotation there is no other scope to pick, so the incoming scope is
     * returned unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SpecialistFeedbackPresenter {
        val targetScope = getTargetScope(scope)
        // Arguments must follow the constructor's order. The Boolean wrapper is looked up under
        // the IsBanner qualifier name and cast unchecked to PrimitiveWrapper<Boolean>.
        return SpecialistFeedbackPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsBanner") as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(CreateTicketInteractor::class.java),
            targetScope.getInstance(ClientPhoneFacade::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(SpecialistFeedbackSpaceInteractor::class.java),
            targetScope.getInstance(SpecialistFeedbackInteractorImpl::class.java)
        )
    }
}
