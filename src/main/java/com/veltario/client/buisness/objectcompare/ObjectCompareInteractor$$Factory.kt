/*
 * Toothpick factory that builds an ObjectCompareInteractor by resolving both delegates, the
 * profile client and the repository from the scope it is handed. The target scope is that same
 * scope, and both annotation checks return false, so nothing here caches the result.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.objectcompare.ObjectCompareRepository
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ObjectCompareInteractor$$Factory` : Factory<ObjectCompareInteractor> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ObjectCompareInteractor {
        val thisScope = getTargetScope(scope)
        // Each call constructs a fresh interactor.
        return ObjectCompareInteractor(
            thisScope.getInstance(UnauthorizedObjectCompareInteractorDelegate::class.java),
            thisScope.getInstance(AuthorizedObjectCompareInteractorDelegate::class.java),
            thisScope.getInstance(ProfileInteractorClient::class.java),
            thisScope.getInstance(ObjectCompareRepository::class.java)
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
