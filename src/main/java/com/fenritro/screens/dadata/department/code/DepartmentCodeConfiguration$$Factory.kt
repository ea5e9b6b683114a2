package com.fenritro.screens.dadata.department.code

import com.veltario.dadata.passportdepartment.PassportDepartmentInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds DepartmentCodeConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `DepartmentCodeConfiguration$$Factory` : Factory<DepartmentCodeConfiguration> {

    override fun createInstance(scope: Scope): DepartmentCodeConfiguration = getTargetScope(scope).run {
        DepartmentCodeConfiguration(
            passportDepartmentInteractor = getInstance(PassportDepartmentInteractor::class.java),
            params = getInstance(DepartmentCodeParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
