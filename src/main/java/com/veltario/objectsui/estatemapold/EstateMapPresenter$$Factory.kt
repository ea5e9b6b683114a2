/*
 * Creates EstateMapPresenter for Toothpick by taking each of its four constructor arguments from
 * the requesting scope by type; the Arguments come from the binding installed by the fragment.
 */
package com.veltario.objectsui.estatemapold

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.estate.EstateInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `EstateMapPresenter$$Factory` : Factory<EstateMapPresenter> {

    override fun createInstance(scope: Scope): EstateMapPresenter = getTargetScope(scope).run {
        EstateMapPresenter(
            arguments = getInstance(EstateMapFragment.Arguments::class.java),
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            estateInteractor = getInstance(EstateInteractor::class.java)
        )
    }

    /**
     * The scope is used as given, and both flags are false, so nothing is cached and every request
     * returns a fresh presenter.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
