/*
 * Builds BonusCategoriesPresenter for Toothpick. It resolves the four dependencies from the scope
 * passed in and calls the constructor with them in declaration order. The fragment's
 * providePresenter call on its scope ends up here.
 */
package com.veltario.client.features.bonus.categories

import toothpick.Factory
import toothpick.Scope

@Suppress("CanBeVal", "ClassName")
class `BonusCategoriesPresenter$$Factory` : Factory<BonusCategoriesPresenter> {

    /**
     * With both flags false, the presenter is not tied to a scope, so each request creates a new
     * instance.
     */
    override fun hasScopeAnnotation(): Boolean =
        false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean =
        false

    override fun createInstance(scope: Scope): BonusCategoriesPresenter {
        val targetScope = getTargetScope(scope)
        val fragmentRouter = targetScope.getInstance(com.veltario.client.smartnavigation.android.fragment.FragmentRouter::class.java)
        val bonusCategoriesInteractor = targetScope.getInstance(com.veltario.client.buisness.bonus.BonusCategoriesInteractor::class.java)
        val stubFacade = targetScope.getInstance(com.veltario.coreandroid.stub.StubFacade::class.java)
        val schedulers = targetScope.getInstance(com.core.stuffs.io.reactivex.schedulers.SchedulersProvider::class.java)
        return BonusCategoriesPresenter(fragmentRouter, bonusCategoriesInteractor, stubFacade, schedulers)
    }

    /**
     * Dependencies are looked up in the requesting scope itself, so that scope must reach bindings
     * for all four types.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

}
