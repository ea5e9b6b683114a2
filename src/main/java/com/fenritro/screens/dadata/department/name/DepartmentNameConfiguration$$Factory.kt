package com.fenritro.screens.dadata.department.name

import com.veltario.dadata.passportdepartment.PassportDepartmentInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds DepartmentNameConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `DepartmentNameConfiguration$$Factory` : Factory<DepartmentNameConfiguration> {

    override fun createInstance(scope: Scope): DepartmentNameConfiguration = getTargetScope(scope).run {
        DepartmentNameConfiguration(
            passportDepartmentInteractor = getInstance(PassportDepartmentInteractor::class.java),
            params = getInstance(DepartmentNameParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
