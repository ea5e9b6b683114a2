/*
 * Builds a new GlobalActionInteractorImpl on each createInstance, taking its SchedulersProvider
 * from the scope it is asked in. It has no scope annotations, so the target scope is the given
 * one.
 */
package com.core.models.data.global

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

class `GlobalActionInteractorImpl$$Factory` : Factory<GlobalActionInteractorImpl> {

    override fun createInstance(scope: Scope): GlobalActionInteractorImpl {
        val targetScope = getTargetScope(scope)
        return GlobalActionInteractorImpl(targetScope.getInstance(SchedulersProvider::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
