package com.veltario.client.features.tickets.internal.shows

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.city.CityInteractor
import toothpick.Factory
import toothpick.Scope

class `ShowsPresenter$$Factory` : Factory<ShowsPresenter> {
    override fun createInstance(scope: Scope): ShowsPresenter {
        val targetScope = getTargetScope(scope)
        @Suppress("UNCHECKED_CAST")
        val param0 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
        val param1 = targetScope.getInstance(SchedulersProvider::class.java)
        val param2 = targetScope.getInstance(FragmentRouter::class.java)
        val param3 = targetScope.getInstance(DialogRouter::class.java)
        val param4 = targetScope.getInstance(TicketInteractor::class.java)
        val param5 = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val param6 = targetScope.getInstance(StubFacade::class.java)
        val param7 = targetScope.getInstance(EChatInteractor::class.java)
        val param8 = targetScope.getInstance(CityInteractor::class.java)
        val param9 = targetScope.getInstance(ResourceManager::class.java)
        return ShowsPresenter(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9)
    }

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
