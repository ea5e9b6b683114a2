/*
 * Builds a NewComplexMapPresenter for Toothpick by fetching each of its seven constructor
 * dependencies from the scope it is given, in the constructor's parameter order.
 */
package com.veltario.objectsui.newcomplexmap

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import toothpick.Factory
import toothpick.Scope

class `NewComplexMapPresenter$$Factory` : Factory<NewComplexMapPresenter> {
    /**
     * With no scope annotation and no singleton annotation, every createInstance call builds a new
     * presenter, and the target scope is simply the scope passed in.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun createInstance(scope: Scope): NewComplexMapPresenter {
        getTargetScope(scope).run {
            // The two PrimitiveWrapper lookups are told apart only by their name qualifiers. That
            // lets the Long complex id and the Boolean filter flag resolve to different bindings,
            // and the casts are unchecked because the type argument is erased.
            return NewComplexMapPresenter(
                getInstance(SchedulersProvider::class.java),
                getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.NewComplexId") as PrimitiveWrapper<Long>,
                getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.IsSearchByFilter") as PrimitiveWrapper<Boolean>,
                getInstance(NewComplexInteractor::class.java),
                getInstance(FragmentRouter::class.java),
                getInstance(NewHouseInNewComplexInteractor::class.java),
                getInstance(ObjectsNavigator::class.java),
            )
        }
    }
}
