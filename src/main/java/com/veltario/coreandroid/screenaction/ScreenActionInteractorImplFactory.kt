/*
 * Toothpick factory that builds a new ScreenActionInteractorImpl on each createInstance call, with
 * no dependencies, targeting the scope it is given and reporting no scope annotations.
 */
package com.veltario.coreandroid.screenaction

import toothpick.Factory
import toothpick.Scope

class `ScreenActionInteractorImpl$$Factory` : Factory<ScreenActionInteractorImpl> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ScreenActionInteractorImpl = ScreenActionInteractorImpl()

    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
