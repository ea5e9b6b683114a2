/*
 * Toothpick factory that builds a PassportDepartmentInteractor, resolving its
 * PassportDepartmentRepository from the given scope; each createInstance call makes a new
 * interactor.
 */
package com.veltario.dadata.passportdepartment

import toothpick.Factory
import toothpick.Scope

class `PassportDepartmentInteractor$$Factory` : Factory<PassportDepartmentInteractor> {

    override fun createInstance(scope: Scope): PassportDepartmentInteractor {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(PassportDepartmentRepository::class.java)
        return PassportDepartmentInteractor(param1)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation checks return false, so no scope binding or singleton is declared.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
