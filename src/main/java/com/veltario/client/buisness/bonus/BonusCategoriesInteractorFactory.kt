/*
 * Toothpick factory that builds a new BonusCategoriesInteractor from BonusService and
 * ApplicationCityInteractor resolved in the passed scope, in constructor order. With both
 * annotation flags false, the scope is used unchanged and every call creates a fresh instance.
 */
package com.veltario.client.buisness.bonus

import com.veltario.client.data.network.bonus.BonusService
import com.quararo.applicationcity.ApplicationCityInteractor

import toothpick.Factory
import toothpick.Scope

class `BonusCategoriesInteractor$$Factory` : Factory<BonusCategoriesInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): BonusCategoriesInteractor {
        val targetScope = getTargetScope(scope)
        val res = BonusCategoriesInteractor(
            targetScope.getInstance(BonusService::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        )
        return res
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false

}
