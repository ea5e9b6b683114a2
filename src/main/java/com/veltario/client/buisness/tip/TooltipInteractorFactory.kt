/*
 * Toothpick factory that resolves TooltipRepository and AnalitycsWishesRepository from the target
 * scope, which is the passed scope itself, and builds a TooltipInteractor from them.
 */
package com.veltario.client.buisness.tip

import com.veltario.client.data.analitycswishes.AnalitycsWishesRepository
import com.veltario.client.data.tip.TooltipRepository
import toothpick.Factory
import toothpick.Scope

class `TooltipInteractor$$Factory`: Factory<TooltipInteractor> {
    override fun createInstance(scope: Scope): TooltipInteractor {
        val cScope = getTargetScope(scope)
        val tooltipRepository =cScope.getInstance(TooltipRepository::class.java)
        val analitycsWishesRepository =cScope.getInstance(AnalitycsWishesRepository::class.java)
        return TooltipInteractor(
            tooltipRepository,
            analitycsWishesRepository
        )
    }

    /**
     * Returning false means the binding is unscoped, so each request builds a new interactor.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope
  = scope

}
