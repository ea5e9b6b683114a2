/*
 * Creates a TicketDocumentsPresenter for Toothpick by resolving each constructor argument from the
 * given scope. The three PrimitiveWrapper arguments share one class and are told apart only by
 * their name strings. Because of this, both the argument order and the names have to line up with
 * the constructor's annotated parameters.
 */
package com.veltario.client.features.tickets.detail.documents

import android.content.Context
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.snackbar.SnackBarInteractor
import toothpick.Factory
import toothpick.Scope

class `TicketDocumentsPresenter$$Factory` : Factory<TicketDocumentsPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): TicketDocumentsPresenter {
        val targetScope = getTargetScope(scope)
        // The name strings are the fully qualified qualifier annotation names. The casts are
        // unchecked because the scope returns the erased PrimitiveWrapper type.
        return TicketDocumentsPresenter(
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.BorrowerQuestionnaireId"
            ) as PrimitiveWrapper<Long>,
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.IsMortgageOnline"
            ) as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.client.di.TicketId"
            ) as PrimitiveWrapper<Long>,
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(EnableNotificationInteractor::class.java),
            targetScope.getInstance(SnackBarInteractor::class.java),
            targetScope.getInstance(TypeDocumentsHolder::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(TicketContractInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    /**
     * Dependencies are resolved in the scope that was passed in, with no switch to another scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With neither annotation present, Toothpick treats the presenter as unscoped, so each request
     * creates a new instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
