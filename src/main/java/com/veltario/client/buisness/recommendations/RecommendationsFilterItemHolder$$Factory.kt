/*
 * Toothpick factory that creates a RecommendationsFilterItemHolder, which needs no dependencies,
 * in the given scope with no scope or singleton annotation.
 */
package com.veltario.client.buisness.recommendations

import toothpick.Factory
import toothpick.Scope

class `RecommendationsFilterItemHolder$$Factory` : Factory<RecommendationsFilterItemHolder> {
    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope) = RecommendationsFilterItemHolder()

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
