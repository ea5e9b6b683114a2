/*
 * Builds a BonusCompaniesRepository for Toothpick by resolving its six constructor dependencies
 * from the given scope and passing them by name. The target scope is the incoming scope itself,
 * and both annotation checks return false, so the factory reports neither a scope annotation nor a
 * singleton-in-scope annotation.
 */
package com.veltario.client.data.repositories.bonus

import com.veltario.client.data.network.bonus.BonusService
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `BonusCompaniesRepository$$Factory` : Factory<BonusCompaniesRepository> {
    override fun createInstance(scope: Scope): BonusCompaniesRepository {
        val targetScope = getTargetScope(scope)
        val p0: BonusService = targetScope.getInstance(com.veltario.client.data.network.bonus.BonusService::class.java)
        // The two ObjectBox boxes share the raw Box class, so the qualifier names are the only
        // thing that tells the company box apart from the program box; the cast restores the
        // generic type.
        val p1: Box<com.veltario.client.data.database.bonus.BonusCompanyEntity> = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.client.di.BonusCompanyBox") as io.objectbox.Box<com.veltario.client.data.database.bonus.BonusCompanyEntity>
        val p2: Box<com.veltario.client.data.database.bonus.BonusProgramEntity> = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.client.di.BonusProgramBox") as io.objectbox.Box<com.veltario.client.data.database.bonus.BonusProgramEntity>
        val p3: com.core.stuffs.format.TimeFormatter = targetScope.getInstance(com.core.stuffs.format.TimeFormatter::class.java)
        val p4: com.quararo.profile.client.ProfileRepositoryClient = targetScope.getInstance(com.quararo.profile.client.ProfileRepositoryClient::class.java)
        val p5: com.quararo.applicationcity.ApplicationCityRepository = targetScope.getInstance(com.quararo.applicationcity.ApplicationCityRepository::class.java)
        return BonusCompaniesRepository(bonusService = p0, companyBox = p1, programBox = p2, timeFormatter = p3, profileRepository = p4, applicationCityRepository = p5)
    }

    /**
     * Dependencies are looked up in whatever scope the injector passes, with no walk to a parent
     * or named scope.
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
