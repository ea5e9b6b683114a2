/*
 * Builds a SearchAddressFilterPresenter for Toothpick. It takes the five dependencies the
 * presenter's constructor needs from the given scope and passes them in the constructor's order.
 * The presenter is neither scoped nor kept as a singleton, so each call makes a new one.
 */
package com.fenritro.spacescreens.address

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.space.SpaceSearchFilter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `SearchAddressFilterPresenter$$Factory` : Factory<SearchAddressFilterPresenter> {

    override fun createInstance(scope: Scope): SearchAddressFilterPresenter {

        val targetScope = getTargetScope(scope)

        // Every lookup uses the scope that getTargetScope returns, which is the scope passed in.
        // Each type must be bound there or in a parent scope.
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val filter = targetScope.getInstance(SpaceSearchFilter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val cityInteractor = targetScope.getInstance(CityInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)

        return SearchAddressFilterPresenter(
            schedulers,
            filter,
            dialogRouter,
            cityInteractor,
            applicationCityInteractor
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so Toothpick keeps no scoped or singleton instance of the presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
