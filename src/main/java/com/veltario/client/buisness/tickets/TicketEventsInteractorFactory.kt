/*
 * Toothpick factory creating a new TicketEventsInteractor on each createInstance call, with
 * TicketEventsRepository resolved from the passed scope, which getTargetScope returns unchanged.
 * It reports no scope or singleton annotation.
 */
package com.veltario.client.buisness.tickets

import com.veltario.client.data.repositories.ticket.TicketEventsRepository
import toothpick.Factory
import toothpick.Scope

class `TicketEventsInteractor$$Factory` : Factory<TicketEventsInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): TicketEventsInteractor {
        return TicketEventsInteractor(getTargetScope(scope).getInstance(TicketEventsRepository::class.java))
    }
}
