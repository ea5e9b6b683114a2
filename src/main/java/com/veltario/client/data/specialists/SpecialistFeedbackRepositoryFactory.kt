/*
 * Toothpick factory for SpecialistFeedbackRepository that resolves its two dependencies from one
 * scope and passes them in constructor order.
 */
package com.veltario.client.data.specialists

import com.veltario.client.data.network.VeltarioService
import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `SpecialistFeedbackRepository$$Factory` : Factory<SpecialistFeedbackRepository> {
    override fun createInstance(scope: Scope): SpecialistFeedbackRepository {
        // The target scope is the incoming scope itself, resolved once and reused for both
        // lookups.
        val targetScope = getTargetScope(scope)
        val veltarioService = targetScope.getInstance(VeltarioService::class.java)
        val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)
        return SpecialistFeedbackRepository(veltarioService, keyValueStorage)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * No singleton or scope annotation is reported, so the repository is not tied to a particular
     * scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
