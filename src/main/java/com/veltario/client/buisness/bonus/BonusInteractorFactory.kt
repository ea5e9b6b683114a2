/*
 * Creates BonusInteractor for Toothpick by resolving its five dependencies from a scope and
 * passing them to the constructor by name. getTargetScope returns the given scope unchanged, so
 * every dependency comes from the scope the injector hands in. Both annotation checks return
 * false, so the factory declares no scope binding and no scope singleton.
 */
package com.veltario.client.buisness.bonus

import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.repositories.bonus.BonusCompaniesRepository
import com.veltario.client.data.repositories.bonus.BonusCountRepository
import com.veltario.client.data.repositories.bonus.BonusFavoritesRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `BonusInteractor$$Factory`: Factory<BonusInteractor> {
    override fun createInstance(scope: Scope): BonusInteractor {
        // Each dependency is looked up one at a time from targetScope. Each must be resolvable
        // there for getInstance to succeed before the constructor is reached.
        val targetScope = getTargetScope(scope)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val bonusRepository = targetScope.getInstance(BonusCompaniesRepository::class.java)
        val bonusFavoritesRepository= targetScope.getInstance(BonusFavoritesRepository::class.java)
        val bonusCountRepository = targetScope.getInstance(BonusCountRepository::class.java)
        val enableNotificationInteractor = targetScope.getInstance(EnableNotificationInteractor::class.java)
        return BonusInteractor(
            applicationCityInteractor = applicationCityInteractor,
            bonusCompaniesRepository = bonusRepository,
            bonusFavoritesRepository = bonusFavoritesRepository,
            bonusCountRepository = bonusCountRepository,
            enableNotificationInteractor = enableNotificationInteractor
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
