package com.fenritro.screens.department

import com.quararo.catalogs.department.DepartmentInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds DepartmentConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `DepartmentConfiguration$$Factory` : Factory<DepartmentConfiguration> {

    override fun createInstance(scope: Scope): DepartmentConfiguration = getTargetScope(scope).run {
        DepartmentConfiguration(
            departmentInteractor = getInstance(DepartmentInteractor::class.java),
            params = getInstance(DepartmentParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
