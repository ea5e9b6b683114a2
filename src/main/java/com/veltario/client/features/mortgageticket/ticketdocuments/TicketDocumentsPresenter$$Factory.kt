/*
 * Builds a TicketDocumentsPresenter for the Toothpick dependency-injection library by pulling each
 * of its twelve constructor arguments from the given scope. Three of the arguments are
 * PrimitiveWrapper instances told apart only by their qualifier name strings, so those strings
 * must match the bindings registered under TicketId, BorrowerQuestionnaireId and IsMortgageOnline.
 * createInstance constructs a new presenter on every call, and the factory reports no scope or
 * singleton annotation.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.snackbar.SnackBarInteractor

import toothpick.Factory
import toothpick.Scope

class `TicketDocumentsPresenter$$Factory`: Factory<TicketDocumentsPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): TicketDocumentsPresenter {
        val targetScope = getTargetScope(scope)
        // Arguments follow the presenter's constructor order. The casts to PrimitiveWrapper<Long>
        // and PrimitiveWrapper<Boolean> are unchecked, so a binding that holds the wrong type
        // fails only when the presenter reads its value as that type.
        return TicketDocumentsPresenter(targetScope.getInstance(FragmentRouter::class.java)
            ,targetScope.getInstance(DialogRouter::class.java)
            ,targetScope.getInstance(SchedulersProvider::class.java)
            ,targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
            ,targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.BorrowerQuestionnaireId") as PrimitiveWrapper<Long>
            ,targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsMortgageOnline") as PrimitiveWrapper<Boolean>
            ,targetScope.getInstance(TicketInteractor::class.java)
            ,targetScope.getInstance(SnackBarInteractor::class.java)
            ,targetScope.getInstance(ResourceManager::class.java)
            ,targetScope.getInstance(TypeDocumentsHolder::class.java)
            ,targetScope.getInstance(StubFacade::class.java)
            ,targetScope.getInstance(EnableNotificationInteractor::class.java)
        )
    }

    /**
     * Instances are resolved from the caller's scope itself.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
