/*
 * Builds a ClientPhoneFacade for Toothpick by resolving each constructor dependency from a scope.
 * It reports no scope or singleton annotation, and getTargetScope returns the scope it is given,
 * so every lookup goes to the caller's scope.
 */
package com.veltario.client.features.clientphone

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ClientPhoneFacade$$Factory` : Factory<ClientPhoneFacade> {

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ClientPhoneFacade {
        // Resolves the five dependencies from the target scope one by one and passes them by name
        // to the facade's constructor.
        val targetScope = getTargetScope(scope)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)

        val createTicketInteractor = targetScope.getInstance(CreateTicketInteractor::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)

        return ClientPhoneFacade(
            profileInteractor = profileInteractor,
            createTicketInteractor = createTicketInteractor,
            dialogRouter = dialogRouter,
            resourceManager = resourceManager,
            schedulers = schedulers
        )
    }
}
