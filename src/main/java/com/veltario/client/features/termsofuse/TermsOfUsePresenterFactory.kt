/*
 * Builds TermsOfUsePresenter for Toothpick by resolving its four dependencies from the given
 * scope, in constructor order.
 */
package com.veltario.client.features.termsofuse

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.rules.RulesInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

class `TermsOfUsePresenter$$Factory` : Factory<TermsOfUsePresenter> {
    /**
     * Returns the scope unchanged, so the dependencies come from whichever scope makes the
     * request.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): TermsOfUsePresenter {
        val scope = getTargetScope(scope)
        return TermsOfUsePresenter(
            scope.getInstance(SchedulersProvider::class.java),
            scope.getInstance(RulesInteractor::class.java),
            scope.getInstance(FragmentRouter::class.java),
            scope.getInstance(StubFacade::class.java)
        )
    }

    /**
     * Both flags are false, so the presenter is neither bound to a scope nor kept as a singleton,
     * and each request builds a new one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
