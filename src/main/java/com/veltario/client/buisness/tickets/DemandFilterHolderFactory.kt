/*
 * Toothpick factory that builds a new DemandFilterHolder per call, resolving TicketInteractor and
 * the ticket id from the given scope, which is used unchanged.
 */
package com.veltario.client.buisness.tickets

import com.core.stuffs.di.PrimitiveWrapper
import toothpick.Factory
import toothpick.Scope

class `DemandFilterHolder$$Factory` : Factory<DemandFilterHolder> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The ticket id is looked up as a raw PrimitiveWrapper under the TicketId qualifier name. The
     * unchecked cast assumes that binding holds a Long.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): DemandFilterHolder {
        val actualScope = getTargetScope(scope)
        return DemandFilterHolder(
                actualScope.getInstance(TicketInteractor::class.java),
                actualScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
        )
    }
}
