/*
 * Builds a new TicketEventsRepository on each request, resolving its KeyValueStorage from the
 * requesting scope. The target scope is that scope itself, and no instance is kept as a singleton.
 */
package com.veltario.client.data.repositories.ticket

import toothpick.Factory
import toothpick.Scope
import toothpick.ktx.getInstance

class `TicketEventsRepository$$Factory`(
) : Factory<TicketEventsRepository> {

    override fun createInstance(scope: Scope): TicketEventsRepository {
        val appScope = getTargetScope(scope)

        return TicketEventsRepository(
                keyValueStorage = appScope.getInstance()
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
