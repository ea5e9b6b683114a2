package com.veltario.client.features.tickets

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

/**
 * Builds a TicketsPresenter for toothpick by resolving each of its five constructor dependencies
 * from the target scope.
 */
class `TicketsPresenter$$Factory` : Factory<TicketsPresenter> {

    /**
     * Each call constructs a fresh presenter, with every lookup run inside the target scope
     * through run.
     */
    override fun createInstance(scope: Scope) =
            getTargetScope(scope).run {
                TicketsPresenter(
                        schedulers = getInstance(SchedulersProvider::class.java),
                        fragmentRouter = getInstance(FragmentRouter::class.java),
                        dialogRouter = getInstance(DialogRouter::class.java),
                        stubFacade = getInstance(StubFacade::class.java),
                        ticketInteractor = getInstance(TicketInteractor::class.java)
                )
            }

    /**
     * Returning false for both scope checks leaves the presenter unbound to any particular scope
     * and not marked as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * The target scope is the requesting scope itself, so dependencies resolve from wherever the
     * presenter is requested.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
}
