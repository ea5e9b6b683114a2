/*
 * Builds a FeedbackPresenter for the Toothpick dependency-injection library by taking each
 * constructor argument from the given scope and calling the constructor in its declared order. The
 * two String arguments are told apart by qualifier names that match the TicketTypeKey and Message
 * annotations; the other ten are looked up by class alone. The factory resolves from the scope it
 * is handed and reports neither a scope nor a singleton annotation, and each createInstance call
 * constructs a new presenter.
 */
package com.veltario.client.features.feedback

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `FeedbackPresenter$$Factory` : Factory<FeedbackPresenter> {

    override fun createInstance(scope: Scope): FeedbackPresenter {
        val targetScope = getTargetScope(scope)
        // The qualifier text must equal the name under which each String is bound in the scope, or
        // the wrong value or none is found.
        val ticketTypeKey = targetScope.getInstance(String::class.java, "com.veltario.client.features.feedback.TicketTypeKey")
        val message = targetScope.getInstance(String::class.java, "com.veltario.client.features.feedback.Message")
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val createTicketInteractor = targetScope.getInstance(CreateTicketInteractor::class.java)
        val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val clientPhoneFacade = targetScope.getInstance(ClientPhoneFacade::class.java)
        val resource = targetScope.getInstance(ResourceManager::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        // Both leading arguments are Strings, so swapping ticketTypeKey and message would still
        // compile; the order must follow the constructor.
        return FeedbackPresenter(ticketTypeKey, message, schedulers, dialogRouter, createTicketInteractor, networkStatusService, profileInteractor, clientPhoneFacade, resource, loaderOverlayInteractor, deniedActionInteractor, applicationCityInteractor)
    }

    /**
     * Resolves from the scope passed in rather than from a parent.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
