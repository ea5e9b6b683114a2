package com.veltario.filter.space.business

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `SortTypesImpl$$Factory`: Factory<SortTypesImpl>{
    override fun createInstance(scope: Scope) = SortTypesImpl()
    override fun hasScopeAnnotation() = false
    override fun getTargetScope(scope: Scope?) = scope
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
