/*
 * Toothpick factory that builds a new StoriesInteractor on every createInstance call, with
 * StoriesRepository resolved from the given scope, which getTargetScope returns unchanged; it
 * reports no scope or singleton annotation.
 */
package com.veltario.client.buisness.stories

import com.veltario.client.data.stories.StoriesRepository
import toothpick.Factory
import toothpick.Scope

class `StoriesInteractor$$Factory` : Factory<StoriesInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): StoriesInteractor {
        return StoriesInteractor(getTargetScope(scope).getInstance(StoriesRepository::class.java))
    }
}
