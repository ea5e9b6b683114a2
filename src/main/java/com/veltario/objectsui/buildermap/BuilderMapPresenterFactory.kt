/*
 * Builds BuilderMapPresenter for the Toothpick injector by looking up each constructor argument in
 * the given scope and passing them in constructor order.
 */
package com.veltario.objectsui.buildermap

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.di.BuilderId
import com.veltario.objectsui.di.IsSearchByFilter
import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractor
import toothpick.Factory
import toothpick.Scope

class `BuilderMapPresenter$$Factory` : Factory<BuilderMapPresenter> {
    override fun createInstance(scope: Scope): BuilderMapPresenter {
        val parentScope = getTargetScope(scope)
        val schedulers = parentScope.getInstance(SchedulersProvider::class.java)
        // The two PrimitiveWrapper bindings are told apart by the qualifier annotation's class
        // name; the casts to the Long and Boolean type arguments are unchecked because generic
        // types are erased at runtime.
        val builderId =
            parentScope.getInstance(PrimitiveWrapper::class.java, BuilderId::class.java.name) as PrimitiveWrapper<Long>
        val isSearchByFilter =
            parentScope.getInstance(PrimitiveWrapper::class.java, IsSearchByFilter::class.java.name) as PrimitiveWrapper<Boolean>
        val builderInteractor = parentScope.getInstance(BuilderInteractor::class.java)
        val fragmentRouter = parentScope.getInstance(FragmentRouter::class.java)
        val newComplexInBuilderInteractor =
            parentScope.getInstance(NewComplexInBuilderInteractor::class.java)
        val objectsNavigator = parentScope.getInstance(ObjectsNavigator::class.java)
        return BuilderMapPresenter(
            schedulers,
            builderId,
            isSearchByFilter,
            builderInteractor,
            fragmentRouter,
            newComplexInBuilderInteractor,
            objectsNavigator
        )
    }

    /**
     * Dependencies are resolved in the very scope passed in, not in a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Together with hasScopeAnnotation, this means the factory neither binds the presenter to a
     * scope nor marks it as a singleton, so the injector does not keep the created instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
