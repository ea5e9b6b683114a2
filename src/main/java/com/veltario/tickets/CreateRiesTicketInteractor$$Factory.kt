package com.veltario.tickets

import toothpick.Factory
import toothpick.Scope

class `CreateRiesTicketInteractor$$Factory` : Factory<CreateRiesTicketInteractor> {

    override fun createInstance(scope: Scope): CreateRiesTicketInteractor =
        CreateRiesTicketInteractor(getTargetScope(scope).getInstance(CreateRiesTicketRepository::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
