/*
 * Builds FavoriteInteractor for Toothpick by resolving each of its six constructor dependencies
 * from the scope it is given.
 */
package com.veltario.client.buisness.favorite

import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.favorite.FavoriteRepository
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "<Class>$$Factory" name
class `FavoriteInteractor$$Factory` : Factory<FavoriteInteractor> {
    override fun createInstance(scope: Scope): FavoriteInteractor {
        // getTargetScope returns the given scope unchanged, so every dependency is resolved from
        // the caller's scope.
        val targetScope = getTargetScope(scope)

        // Arguments follow the constructor's order, and both delegates are resolved here even
        // though only one is active at a time.
        return FavoriteInteractor(
            targetScope.getInstance(UnauthorizedFavoriteInteractorDelegate::class.java),
            targetScope.getInstance(AuthorizedFavoriteInteractorDelegate::class.java),
            targetScope.getInstance(FavoriteRepository::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(EvaluationRepository::class.java),
            targetScope.getInstance(EnableNotificationInteractor::class.java),
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation checks return false, so Toothpick does not tie the created instance to a
     * particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
