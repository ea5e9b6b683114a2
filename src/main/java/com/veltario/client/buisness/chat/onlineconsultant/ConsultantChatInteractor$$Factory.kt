/*
 * Toothpick factory that builds ConsultantChatInteractor from the repository and observer resolved
 * in the given scope; with no scope or singleton flag set, each call makes a new interactor.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import com.veltario.client.data.repositories.chat.onlineconsultant.ConsultantChatRepository

import toothpick.Factory
import toothpick.Scope

class `ConsultantChatInteractor$$Factory` : Factory<ConsultantChatInteractor> {

    override fun createInstance(scope: Scope): ConsultantChatInteractor {
        val targetScope = getTargetScope(scope)
        val consultantChatRepository = targetScope.getInstance(ConsultantChatRepository::class.java)
        val consultantChatObserver = targetScope.getInstance(ConsultantChatObserver::class.java)
        return ConsultantChatInteractor(consultantChatRepository, consultantChatObserver)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
