/*
 * A Toothpick factory for CounterTransactionsPresenter. It resolves each constructor dependency
 * from the scope passed to createInstance. The false annotation flags and the unchanged target
 * scope mean the factory declares no scope or singleton binding of its own.
 */
package com.veltario.client.features.countertransactions

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `CounterTransactionsPresenter$$Factory` :
    Factory<CounterTransactionsPresenter> {

    /**
     * All five dependencies must be obtainable from this scope when the presenter is requested.
     */
    override fun createInstance(scope: Scope) =
        CounterTransactionsPresenter(
            schedulers = scope.getInstance(SchedulersProvider::class.java),
            dialogRouter = scope.getInstance(DialogRouter::class.java),
            fragmentRouter = scope.getInstance(FragmentRouter::class.java),
            applicationCityInteractor = scope.getInstance(ApplicationCityInteractor::class.java),
            officeInteractor = scope.getInstance(OfficeInteractor::class.java)
        )

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
