/*
 * Builds UnauthorizedObjectCompareInteractorDelegate for Toothpick injection: createInstance looks
 * up ObjectCompareRepository in the given scope and passes it to the constructor.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.objectcompare.ObjectCompareRepository
import toothpick.Factory
import toothpick.Scope

class `UnauthorizedObjectCompareInteractorDelegate$$Factory` :
        Factory<UnauthorizedObjectCompareInteractorDelegate> {

    /**
     * Both annotation flags return false, so Toothpick does not tie this class to a particular
     * scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The requesting scope is used as it is, so the repository comes from whichever scope asked
     * for the delegate.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): UnauthorizedObjectCompareInteractorDelegate {
        val objectCompareRepository =
            getTargetScope(scope).getInstance(ObjectCompareRepository::class.java)
        return UnauthorizedObjectCompareInteractorDelegate(objectCompareRepository)
    }
}
