/*
 * Creates a VeltarioThemeInteractor for Toothpick from the theme repository and the Android
 * Context found in the given scope.
 */
package com.veltario.client.data.theme

import android.content.Context
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `VeltarioThemeInteractor$$Factory` : Factory<VeltarioThemeInteractor> {

    /**
     * Reports no singleton annotation and no scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * Dependencies are looked up in the same scope the factory was called with.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): VeltarioThemeInteractor = with(getTargetScope(scope)) {
        VeltarioThemeInteractor(
                veltarioThemeRepository = getInstance(VeltarioThemeRepository::class.java),
                context = getInstance(Context::class.java)
        )
    }
}
