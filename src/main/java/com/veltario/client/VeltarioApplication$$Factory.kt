/*
 * Lets Toothpick create the application class with its no-argument constructor, a new unscoped
 * instance per request. It takes nothing from the scope it is given.
 */
package com.veltario.client

import toothpick.Factory
import toothpick.Scope

class `VeltarioApplication$$Factory` : Factory<VeltarioApplication> {

    override fun createInstance(scope: Scope): VeltarioApplication = VeltarioApplication()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
