/*
 * Toothpick factory that builds a TooltipRepository from the KeyValueStorage found in the scope it
 * is handed, and reports no scope annotations.
 */
package com.veltario.client.data.tip

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `TooltipRepository$$Factory` : Factory<TooltipRepository> {

    override fun createInstance(scope: Scope): TooltipRepository {

        val targetScope = getTargetScope(scope)

        val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)

        return TooltipRepository(keyValueStorage)
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Dependencies are resolved from the requesting scope itself, unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

}
