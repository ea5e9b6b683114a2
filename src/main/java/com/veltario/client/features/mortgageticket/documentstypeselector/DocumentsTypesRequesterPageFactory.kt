/*
 * Lets Toothpick build DocumentsTypesRequesterPage by fetching TypeDocumentsHolder from the scope
 * it is asked in. With no scope annotations, the target scope is that same scope.
 */
package com.veltario.client.features.mortgageticket.documentstypeselector

import com.veltario.client.buisness.tickets.TypeDocumentsHolder

import toothpick.Factory
import toothpick.Scope

class `DocumentsTypesRequesterPage$$Factory` : Factory<DocumentsTypesRequesterPage> {

    override fun createInstance(scope: Scope): DocumentsTypesRequesterPage {
        val instance = getTargetScope(scope).getInstance(TypeDocumentsHolder::class.java)
        return DocumentsTypesRequesterPage(instance)
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(parentScope: Scope): Scope = parentScope
}
