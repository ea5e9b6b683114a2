/*
 * Builds a LanguageRepository for Toothpick around the KeyValueStorage bound in the requesting
 * scope; getTargetScope returns that scope unchanged, so the storage resolves there or in its
 * parents.
 */
package com.veltario.localization

import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `LanguageRepository$$Factory` : Factory<LanguageRepository> {

    override fun createInstance(scope: Scope): LanguageRepository {
        val targetScope = getTargetScope(scope)
        return LanguageRepository(targetScope.getInstance(KeyValueStorage::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
