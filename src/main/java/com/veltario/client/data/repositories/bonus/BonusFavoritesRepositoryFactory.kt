/*
 * Builds BonusFavoritesRepository for Toothpick by pulling its four dependencies from the given
 * scope. The ObjectBox box is looked up as the raw Box class under the BonusCompanyBox qualifier
 * name, then cast to the entity type.
 */
package com.veltario.client.data.repositories.bonus

import com.veltario.client.data.database.bonus.BonusCompanyEntity
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.BonusCompanyBox
import com.quararo.profile.client.ProfileRepositoryClient
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the "$$Factory" class name.
class `BonusFavoritesRepository$$Factory` : Factory<BonusFavoritesRepository> {

    /**
     * Dependencies are resolved in the order of the constructor parameters.
     */
    override fun createInstance(scope: Scope): BonusFavoritesRepository =
            getTargetScope(scope).run {
                BonusFavoritesRepository(
                        getInstance(BonusService::class.java),
                        getInstance(ProfileRepositoryClient::class.java),
                        getInstance(BonusCompaniesRepository::class.java),
                        getInstance(Box::class.java, BonusCompanyBox::class.java.name) as Box<BonusCompanyEntity>,
                )
            }

    /**
     * Instances are resolved in the scope that asks for them.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Reports no singleton or scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
