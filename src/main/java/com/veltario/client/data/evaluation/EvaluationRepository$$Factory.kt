/*
 * Toothpick factory that builds an EvaluationRepository from a KeyValueStorage and a
 * VeltarioService fetched from the scope it is given.
 */
package com.veltario.client.data.evaluation

import com.veltario.client.data.network.VeltarioService
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `EvaluationRepository$$Factory` : Factory<EvaluationRepository> {
    /**
     * With no scope annotations, getTargetScope returns the requesting scope unchanged and
     * createInstance constructs a new repository on every call, with no caching.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): EvaluationRepository {
        val targetScope = getTargetScope(scope)
        return EvaluationRepository(
            targetScope.getInstance(KeyValueStorage::class.java),
            targetScope.getInstance(VeltarioService::class.java)
        )
    }
}
