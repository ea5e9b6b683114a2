/*
 * Builds BonusPartnerFeedbackPresenter for Toothpick. createInstance resolves each of the eight
 * constructor dependencies from the target scope and passes them to the constructor by name. The
 * target scope is the scope passed in, and both annotation flags are false. The presenter is
 * therefore not tied to a named scope or kept as a singleton, so each request builds a new
 * instance.
 */
package com.veltario.client.features.bonus.partnerform

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `BonusPartnerFeedbackPresenter$$Factory` : Factory<BonusPartnerFeedbackPresenter> {

    override fun createInstance(scope: Scope): BonusPartnerFeedbackPresenter {
        // Every dependency must already be bound in this scope or one of its parents; otherwise
        // getInstance fails before the presenter is constructed.
        val targetScope = getTargetScope(scope)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val overlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val createTicketInteractor = targetScope.getInstance(CreateTicketInteractor::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
        val clientPhoneFacade = targetScope.getInstance(ClientPhoneFacade::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)

        return BonusPartnerFeedbackPresenter(
            dialogRouter = dialogRouter,
            schedulers = schedulers,
            overlayInteractor = overlayInteractor,
            createTicketInteractor = createTicketInteractor,
            resourceManager = resourceManager,
            networkStatusService = networkStatusService,
            clientPhoneFacade = clientPhoneFacade,
            profileInteractor = profileInteractor
        )
    }

    /**
     * No scope lookup is done; the instance is built in whatever scope requests it.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
