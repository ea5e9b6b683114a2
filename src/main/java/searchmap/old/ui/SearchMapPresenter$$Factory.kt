/*
 * Creates SearchMapPresenter for the dependency-injection scope, resolving each constructor
 * argument from the given scope in the constructor's order; SearchMapFragment.providePresenter
 * reaches this through scope.getInstance.
 */
package searchmap.old.ui

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.SearchFilterInteractor
import com.quararo.catalogs.city.CityInteractor
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

class `SearchMapPresenter$$Factory` : Factory<SearchMapPresenter> {
    override fun createInstance(scope: Scope): SearchMapPresenter {
        val target = getTargetScope(scope)
        return SearchMapPresenter(
            target.getInstance(SchedulersProvider::class.java),
            target.getInstance(SearchFilterInteractor::class.java),
            target.getInstance(CityInteractor::class.java),
            target.getInstance(SearchMap::class.java),
            target.getInstance(ResourceManager::class.java)
        )
    }

    /**
     * Dependencies are resolved from the scope the presenter was requested from, not from a parent
     * scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * No scope annotation is reported, so the factory is not bound to one particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false
}
