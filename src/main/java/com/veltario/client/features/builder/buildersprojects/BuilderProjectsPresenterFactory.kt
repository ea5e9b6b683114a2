/*
 * Builds BuilderProjectsPresenter from a Toothpick scope by looking up each constructor argument
 * there. The builder id is fetched by name, matching the fragment's binding made with
 * withName(BuilderId::class.java).
 */
package com.veltario.client.features.builder.buildersprojects

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor
import toothpick.Factory
import toothpick.Scope

class `BuilderProjectsPresenter$$Factory` : Factory<BuilderProjectsPresenter> {
    /**
     * The unchecked cast is needed because the lookup by raw PrimitiveWrapper class returns it
     * without its Long type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): BuilderProjectsPresenter = getTargetScope(scope).run {
        BuilderProjectsPresenter(
            builderId = getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.BuilderId") as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            newComplexInBuilderInteractor = getInstance(NewComplexInBuilderInteractor::class.java),
            resource = getInstance(ResourceManager::class.java)
        )
    }

    /**
     * No scope annotation, so Toothpick does not tie instances to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    /**
     * Not a singleton, so each createInstance call builds a new presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Resolves dependencies in the scope it was given, which is where the fragment's module binds
     * the builder id.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
}
