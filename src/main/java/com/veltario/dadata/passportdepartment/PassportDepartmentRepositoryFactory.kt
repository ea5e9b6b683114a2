/*
 * Toothpick factory that creates a PassportDepartmentRepository from the Http instance in the
 * given scope, building a new one on every call.
 */
package com.veltario.dadata.passportdepartment

import network.Http
import toothpick.Factory
import toothpick.Scope

class `PassportDepartmentRepository$$Factory` : Factory<PassportDepartmentRepository> {

    override fun createInstance(scope: Scope): PassportDepartmentRepository {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(Http::class.java)
        return PassportDepartmentRepository(param1)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both checks return false, so the repository carries no scope or singleton annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
