/*
 * Builds a LiquidityPresenter for Toothpick by taking each constructor argument from the scope it
 * is given and passing them by name. The factory reports no scope annotation, so each request
 * creates a new presenter instead of reusing one held by a scope.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.wall.WallsInteractor
import toothpick.Factory
import toothpick.Scope

class `LiquidityPresenter$$Factory` : Factory<LiquidityPresenter> {
    override fun createInstance(scope: Scope): LiquidityPresenter {
        val parentScope = getTargetScope(scope)
        // The ticket id is looked up by the string "com.veltario.client.di.TicketId", which must
        // match the full name of @TicketId. The cast is unchecked, so a wrapper of another type
        // fails only when the presenter reads its value.
        return LiquidityPresenter(
            schedulers = parentScope.getInstance(SchedulersProvider::class.java),
            dialogRouter = parentScope.getInstance(DialogRouter::class.java),
            ticketInteractor = parentScope.getInstance(TicketInteractor::class.java),
            ticketId = parentScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
            resourceManager = parentScope.getInstance(ResourceManager::class.java),
            phoneNumberFormatter = parentScope.getInstance(PhoneNumberFormatter::class.java),
            cityInteractor = parentScope.getInstance(CityInteractor::class.java),
            stubFacade = parentScope.getInstance(StubFacade::class.java),
            wallsInteractor = parentScope.getInstance(WallsInteractor::class.java),
        )
    }

    /**
     * Dependencies are resolved from the caller's own scope, not from a parent scope or an
     * annotated one.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, Toothpick neither binds the result as a singleton nor ties it to a
     * particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
