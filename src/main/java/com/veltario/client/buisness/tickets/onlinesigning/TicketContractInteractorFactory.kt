/*
 * Builds TicketContractInteractor for Toothpick, taking TicketContractRepository from the given
 * scope and passing it to the constructor.
 */
package com.veltario.client.buisness.tickets.onlinesigning

import com.veltario.client.data.repositories.ticket.onlinesigning.TicketContractRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick finds factories by the "$$Factory" class name
class `TicketContractInteractor$$Factory` : Factory<TicketContractInteractor> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no singleton flag, so every createInstance call returns a new interactor.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): TicketContractInteractor = TicketContractInteractor(
        (getTargetScope(scope).getInstance(TicketContractRepository::class.java))
    )
}
