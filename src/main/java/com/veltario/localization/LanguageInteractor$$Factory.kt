/*
 * Builds a LanguageInteractor for Toothpick from the LanguageRepository and Context bound in the
 * requesting scope, fetching them in constructor order with the repository first.
 */
package com.veltario.localization

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `LanguageInteractor$$Factory` : Factory<LanguageInteractor> {

    override fun createInstance(scope: Scope): LanguageInteractor {
        val targetScope = getTargetScope(scope)
        return LanguageInteractor(
            targetScope.getInstance(LanguageRepository::class.java),
            targetScope.getInstance(Context::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
