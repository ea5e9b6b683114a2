/*
 * Toothpick factory that builds a new BannerInteractor on each call, resolving its two banner
 * repositories, bonus interactor and search filter interactor from the given scope. Both
 * annotation flags are false, so the passed scope is used as is and no instance is kept as a
 * scoped singleton.
 */
package com.veltario.client.buisness.banner

import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.data.banner.BonusBannerRepository
import com.veltario.client.data.banner.CottageVillagesBannerRepository
import com.veltario.filter.SearchFilterInteractor

import toothpick.Factory
import toothpick.Scope

class `BannerInteractor$$Factory` : Factory<BannerInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): BannerInteractor {
        val targetScope = getTargetScope(scope)
        // The first two arguments are positional and must match the constructor order: bonus
        // repository, then cottage village repository.
        return BannerInteractor(
            targetScope.getInstance(BonusBannerRepository::class.java),
            targetScope.getInstance(CottageVillagesBannerRepository::class.java),
            bonusInteractor = targetScope.getInstance(BonusInteractor::class.java),
            searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false

}
