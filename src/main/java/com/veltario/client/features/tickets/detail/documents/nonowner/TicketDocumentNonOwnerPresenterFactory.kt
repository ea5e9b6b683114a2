package com.veltario.client.features.tickets.detail.documents.nonowner

import android.content.Context

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor

import toothpick.Factory
import toothpick.Scope

class `TicketDocumentNonOwnerPresenter$$Factory` : Factory<TicketDocumentNonOwnerPresenter> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): TicketDocumentNonOwnerPresenter {
        val targetScope = getTargetScope(scope)
        return TicketDocumentNonOwnerPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.IsLegalTicket") as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(EnableNotificationInteractor::class.java),
            targetScope.getInstance(EChatInteractor::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(TicketContractInteractor::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(SnackBarInteractor::class.java),
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
}
