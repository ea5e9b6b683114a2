/*
 * Builds a FullReportPresenter from a toothpick Scope by looking up each constructor argument by
 * its class. The object id wrapper is looked up under the "com.veltario.client.di.ObjectId" name
 * and cast unchecked to PrimitiveWrapper<Long>. The factory reports no scope and no singleton
 * annotation, and it resolves everything in the scope it is given.
 */
package com.veltario.client.features.tickets.internal.reports

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import toothpick.Factory
import toothpick.Scope

class `FullReportPresenter$$Factory` : Factory<FullReportPresenter> {
    
    override fun createInstance(scope: Scope): FullReportPresenter {
        val targetScope = getTargetScope(scope)
        // Arguments must stay in the constructor's parameter order, because the call is positional
        // and a swap of same-typed parameters would still compile.
        return FullReportPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.ObjectId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(SearchFilterInteractor::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(FavoriteInteractor::class.java),
            targetScope.getInstance(ViewedObjectsInteractor::class.java),
            targetScope.getInstance(EstateInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(FavoriteEstateDelegate::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(FragmentRouter::class.java)
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * Returning the incoming scope means dependencies come from whichever scope asks for the
     * presenter.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false
}
