/*
 * Creates an AuthorizedFavoriteInteractorDelegate for Toothpick by pulling its seven dependencies
 * from the given scope. The getInstance calls must follow the order of the constructor parameters,
 * because the arguments are positional.
 */
package com.veltario.client.buisness.favorite

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.favorite.FavoriteRepository
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `AuthorizedFavoriteInteractorDelegate$$Factory` : Factory<AuthorizedFavoriteInteractorDelegate> {
    /**
     * A new delegate is built on every call, and the factory caches nothing.
     */
    override fun createInstance(scope: Scope): AuthorizedFavoriteInteractorDelegate {
        val targetScope = getTargetScope(scope)
        return AuthorizedFavoriteInteractorDelegate(
            targetScope.getInstance(FavoriteRepository::class.java),
            targetScope.getInstance(EstateRepository::class.java),
            targetScope.getInstance(NewHouseFlatInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(CityInteractor::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java)
        )
    }

    /**
     * Dependencies come from the requesting scope itself.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Returning false here and in hasScopeAnnotation tells Toothpick the delegate is neither a
     * scope singleton nor tied to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
