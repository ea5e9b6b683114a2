/*
 * A Toothpick factory that builds TicketBankProgramRepository from a Box bound in the given scope
 * under the TicketBankProgramBox name. It resolves from the same scope it receives and reports
 * neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.veltario.client.data.repositories.ticket.mortgage

import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `TicketBankProgramRepository$$Factory` : Factory<TicketBankProgramRepository> {
    /**
     * The cast is unchecked because the lookup uses the raw Box class, which carries no element
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): TicketBankProgramRepository {
        return TicketBankProgramRepository(
            getTargetScope(scope).getInstance(
                Box::class.java,
                "com.core.models.di.TicketBankProgramBox"
            ) as Box<TicketBankProgramEntity>
        )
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
