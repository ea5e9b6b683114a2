/*
 * Lets a Toothpick scope build CompareHolder through its no-argument constructor, declaring no
 * scope or singleton annotation and keeping the requesting scope.
 */
package com.veltario.client.features.compareobjects.holder

import toothpick.Factory
import toothpick.Scope

class `CompareHolder$$Factory` : Factory<CompareHolder> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): CompareHolder {
        return CompareHolder()
    }
}
