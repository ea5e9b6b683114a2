/*
 * Toothpick factory that builds a MySpecialistRepository from the VeltarioService found in the
 * given scope.
 */
package com.veltario.client.data.specialists

import com.veltario.client.data.network.VeltarioService

import toothpick.Factory
import toothpick.Scope

class `MySpecialistRepository$$Factory` : Factory<MySpecialistRepository> {
    /**
     * Each call constructs a new repository around the resolved service.
     */
    override fun createInstance(scope: Scope): MySpecialistRepository {
        val veltarioService = getTargetScope(scope).getInstance(VeltarioService::class.java)
        return MySpecialistRepository(veltarioService)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false because the class has no singleton or scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
