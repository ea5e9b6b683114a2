/*
 * Toothpick factory that builds RulesRepository with the VeltarioService taken from the scope it
 * is called with. No scope annotation applies to it.
 */
package com.veltario.client.data.rules

import com.veltario.client.data.network.VeltarioService
import toothpick.Factory
import toothpick.Scope

class `RulesRepository$$Factory` : Factory<RulesRepository> {

    override fun createInstance(scope: Scope): RulesRepository =
        RulesRepository(getTargetScope(scope).getInstance(VeltarioService::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
