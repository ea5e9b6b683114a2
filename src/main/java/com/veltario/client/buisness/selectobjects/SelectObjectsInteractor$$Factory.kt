/*
 * Toothpick factory that creates a new SelectObjectsInteractor with no dependencies and takes
 * nothing from the scope. The false flags keep the binding unscoped.
 */
package com.veltario.client.buisness.selectobjects

import toothpick.Factory
import toothpick.Scope

class `SelectObjectsInteractor$$Factory`: Factory<SelectObjectsInteractor> {
    override fun createInstance(scope: Scope): SelectObjectsInteractor {
        return SelectObjectsInteractor()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation() =false

    override fun hasProvidesSingletonInScopeAnnotation() =false
}
