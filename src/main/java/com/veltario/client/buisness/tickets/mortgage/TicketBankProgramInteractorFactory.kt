/*
 * Builds TicketBankProgramInteractor for Toothpick, resolving its repository from the given scope.
 */
package com.veltario.client.buisness.tickets.mortgage

import com.veltario.client.data.repositories.ticket.mortgage.TicketBankProgramRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick finds factories by the "$$Factory" class name
class `TicketBankProgramInteractor$$Factory` : Factory<TicketBankProgramInteractor> {

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * The repository is looked up in the same scope that was passed in.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Without a singleton flag, each createInstance call builds a new interactor rather than
     * reusing one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): TicketBankProgramInteractor = TicketBankProgramInteractor(
        (getTargetScope(scope).getInstance(TicketBankProgramRepository::class.java))
    )
}
