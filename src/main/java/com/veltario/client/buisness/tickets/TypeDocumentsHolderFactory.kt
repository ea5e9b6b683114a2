/*
 * Toothpick factory that targets the root scope and reports a scope annotation, matching the
 * holder's @Singleton. createInstance itself returns a holder with an empty list.
 */
package com.veltario.client.buisness.tickets

import toothpick.Factory
import toothpick.Scope

class `TypeDocumentsHolder$$Factory` : Factory<TypeDocumentsHolder> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun createInstance(scope: Scope): TypeDocumentsHolder {
        return TypeDocumentsHolder()
    }
}
