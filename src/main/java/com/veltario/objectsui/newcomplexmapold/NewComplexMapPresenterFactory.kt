/*
 * Builds `NewComplexMapPresenter` for Toothpick from the scope it is given, with no scope or
 * singleton annotation, so each call creates a new presenter. Each constructor argument is looked
 * up in that scope by type. The two `PrimitiveWrapper` arguments are also looked up by name, using
 * the qualifier annotation's fully qualified class name.
 */
package com.veltario.objectsui.newcomplexmapold

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `NewComplexMapPresenter$$Factory` : Factory<NewComplexMapPresenter> {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * Returns the caller's scope unchanged, so dependencies resolve from wherever injection
     * happens.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): NewComplexMapPresenter {
        val targetScope = getTargetScope(scope)
        // Arguments must follow the constructor's order. The wrapper casts are unchecked because
        // generics are erased, and the names must match the qualifier classes exactly or the
        // lookup fails.
        return NewComplexMapPresenter(targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.NewComplexId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.IsSearchByFilter") as PrimitiveWrapper<Boolean>,
            targetScope.getInstance(NewComplexInteractor::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(NewHouseInNewComplexInteractor::class.java),
            targetScope.getInstance(ObjectsNavigator::class.java))
    }
}
