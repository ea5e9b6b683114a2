package com.veltario.tickets

import network.Http
import toothpick.Factory
import toothpick.Scope

class `CreateRiesTicketRepository$$Factory` : Factory<CreateRiesTicketRepository> {

    override fun createInstance(scope: Scope): CreateRiesTicketRepository =
        CreateRiesTicketRepository(getTargetScope(scope).getInstance(Http::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
