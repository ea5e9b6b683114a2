/*
 * Builds AuthorizedObjectCompareInteractorDelegate for Toothpick, resolving its repository and
 * flat interactor from the given scope, and reports no scope or singleton annotations.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.objectcompare.ObjectCompareRepository
import com.quararo.objects.flat.NewHouseFlatInteractor
import toothpick.Factory
import toothpick.Scope

class `AuthorizedObjectCompareInteractorDelegate$$Factory` : Factory<AuthorizedObjectCompareInteractorDelegate> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): AuthorizedObjectCompareInteractorDelegate {
        // With a null scope, let skips construction and the trailing !! throws
        // NullPointerException instead of returning null.
        return getTargetScope(scope)?.let {
            AuthorizedObjectCompareInteractorDelegate(
                objectCompareRepository = it.getInstance(ObjectCompareRepository::class.java),
                newHouseFlatInteractor = it.getInstance(NewHouseFlatInteractor::class.java)
            )
        }!!
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
