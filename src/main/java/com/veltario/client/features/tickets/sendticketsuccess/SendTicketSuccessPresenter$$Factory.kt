/*
 * Builds a SendTicketSuccessPresenter for the Toothpick injector. createInstance asks the scope
 * for each dependency and passes them on in constructor order. Four of them are PrimitiveWrapper
 * values, each looked up by its qualifier name string and cast to its element type. getTargetScope
 * resolves everything in the scope it is given, and both annotation checks return false, so the
 * injector binds no scoped singleton for this class.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `SendTicketSuccessPresenter$$Factory`: Factory<SendTicketSuccessPresenter> {
    override fun createInstance(scope: Scope): SendTicketSuccessPresenter {
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val profileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java)
        // The name string must equal the qualifier the value was bound under. The cast to
        // PrimitiveWrapper<Long> is unchecked because of type erasure, so a wrapper holding
        // another type fails only when its value is read.
        val ticketId = targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.TicketId"
        ) as PrimitiveWrapper<Long>
        val dealType = targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.DealType"
        ) as PrimitiveWrapper<String?>
        val screenTag = targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.ScreenTag"
        ) as PrimitiveWrapper<String?>
        val isTransitionToTicket = targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.TransitionToTicket"
        ) as PrimitiveWrapper<Boolean>
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        // Arguments are positional and must follow the presenter constructor's parameter order;
        // swapping two wrappers of the same type would still compile.
        return SendTicketSuccessPresenter(
                schedulers,
                dialogRouter,
                fragmentRouter,
                profileInteractorClient,
                ticketId,
                dealType,
                screenTag,
                isTransitionToTicket,
                resourceManager
        )
    }

    /**
     * Lookups stay in the caller's scope rather than moving to a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false, the injector treats the presenter as unscoped, not as a singleton
     * held by a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
