/*
 * Builds a PreparedTicketPresenter from a Toothpick scope. The three PrimitiveWrapper arguments
 * are looked up by the qualifier annotation's class name and cast to their wrapped type, and every
 * other dependency is looked up by its class alone. The scope passed in is used as is, and no
 * scope or singleton annotation is reported.
 */
package com.veltario.client.features.tickets.preparedticket

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.di.IsNeedContractTab
import com.veltario.client.di.NeedToRefresh
import com.veltario.client.di.TicketId
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `PreparedTicketPresenter$$Factory` : Factory<PreparedTicketPresenter> {
    override fun createInstance(scope: Scope?): PreparedTicketPresenter {
        // A null scope fails here with NullPointerException before any dependency is requested.
        val targetScope = getTargetScope(scope)!!
        return PreparedTicketPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, TicketId::class.java.name) as PrimitiveWrapper<Long>,
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                IsNeedContractTab::class.java.name
            ) as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                NeedToRefresh::class.java.name
            ) as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(TicketContractInteractor::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(FragmentRouter::class.java)
        )
    }

    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
