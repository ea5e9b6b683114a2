/*
 * Creates the documents repository for Toothpick and leaves it unscoped. The Box is looked up by
 * its raw class plus the qualifier's fully qualified name. The unchecked cast restores the generic
 * type that erasure removes from the binding.
 */
package com.veltario.mortgageonline.data.documents

import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `MortgageQuestionnaireDocumentsRepository$$Factory` : Factory<MortgageQuestionnaireDocumentsRepository> {
    override fun createInstance(scope: Scope): MortgageQuestionnaireDocumentsRepository {
        return MortgageQuestionnaireDocumentsRepository(scope.getInstance(Http::class.java), scope.getInstance(Box::class.java, "com.core.models.di.TicketDocumentsBox") as Box<TicketDocumentsEntity>)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
