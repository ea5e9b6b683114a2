/*
 * Lets Toothpick build an EstimateDataHolder. Since no scope or singleton annotation is reported,
 * each createInstance call returns a fresh holder, and the passed-in scope is used as the target.
 */
package com.veltario.client.features.menu.estimateflat

import toothpick.Factory
import toothpick.Scope

class `EstimateDataHolder$$Factory` : Factory<EstimateDataHolder> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun createInstance(scope: Scope?): EstimateDataHolder =
            EstimateDataHolder()
}
