/*
 * Builds EstateBookingPresenter for the toothpick dependency injection library. createInstance
 * asks the given scope for each constructor dependency and passes them in by name. Only the
 * booking params are looked up with a qualifier, so the binding must use exactly that name.
 */
package com.veltario.client.features.estate.booking

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `EstateBookingPresenter$$Factory` : Factory<EstateBookingPresenter> {
    /**
     * Returns the scope unchanged, so every dependency is resolved from the scope the caller
     * passes.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): EstateBookingPresenter {
        val targetScope = getTargetScope(scope)
        // The qualifier is matched by the annotation's fully qualified name as a plain string, so
        // renaming or moving the annotation breaks this lookup without a compile error.
        val params = targetScope.getInstance(EstateBookingParams::class.java, "com.veltario.client.di.EstateBookingParamsQualifier")
        val bookingInteractor = targetScope.getInstance(BookingInteractor::class.java)
        val estateInteractor = targetScope.getInstance(EstateInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val clientPhoneFacade = targetScope.getInstance(ClientPhoneFacade::class.java)
        val createTicketInteractor = targetScope.getInstance(CreateTicketInteractor::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val format = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        return EstateBookingPresenter(
            params = params,
            bookingInteractor = bookingInteractor,
            estateInteractor = estateInteractor,
            profileInteractor = profileInteractor,
            clientPhoneFacade = clientPhoneFacade,
            createTicketInteractor = createTicketInteractor,
            loaderOverlayInteractor = loaderOverlayInteractor,
            phoneNumberFormatter = format,
            dialogRouter = dialogRouter,
            stubFacade = stubFacade,
            resourceManager = resourceManager,
            schedulers = schedulersProvider
        )
    }

    /**
     * Returning false here and below tells toothpick to build a new presenter on each request, not
     * bound to any scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
