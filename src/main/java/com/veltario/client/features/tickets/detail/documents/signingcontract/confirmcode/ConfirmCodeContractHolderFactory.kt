/*
 * Toothpick factory that builds ConfirmCodeContractHolder, taking TicketContractInteractor from
 * the same scope it is asked in, since getTargetScope returns that scope.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode

import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor

import toothpick.Factory
import toothpick.Scope

class `ConfirmCodeContractHolder$$Factory` : Factory<ConfirmCodeContractHolder> {
    override fun createInstance(scope: Scope): ConfirmCodeContractHolder {
        return getTargetScope(scope).getInstance(TicketContractInteractor::class.java).let { ticketContractInteractor->
            ConfirmCodeContractHolder(ticketContractInteractor)
        }
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the factory itself asks for no caching. The single instance comes
     * from the singletonInScope binding in the fragment's module.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
