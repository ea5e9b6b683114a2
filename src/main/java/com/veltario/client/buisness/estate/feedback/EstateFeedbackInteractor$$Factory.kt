/*
 * Creates EstateFeedbackInteractor instances for a Toothpick scope: both dependencies, the
 * feedback repository and the ticket interactor, are resolved from the scope passed in, and no
 * scope or singleton annotation is declared.
 */
package com.veltario.client.buisness.estate.feedback

import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.data.network.estate.feedback.EstateFeedbackRepository
import toothpick.Factory
import toothpick.Scope

class `EstateFeedbackInteractor$$Factory` : Factory<EstateFeedbackInteractor> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): EstateFeedbackInteractor {
        // Resolved once and reused for both lookups; the !! makes a null scope fail with a
        // NullPointerException before any dependency is requested.
        val targetScope = getTargetScope(scope)!!
        val estateFeedbackRepository: EstateFeedbackRepository = targetScope.getInstance(
            EstateFeedbackRepository::class.java
        )
        val createTicketInteractor: CreateTicketInteractor = targetScope.getInstance(
            CreateTicketInteractor::class.java
        )
        return EstateFeedbackInteractor(estateFeedbackRepository, createTicketInteractor)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
