/*
 * Builds a new TicketEntityToSimpleView from the scope that requests it, taking every constructor
 * dependency from that same scope. With no scope or singleton annotation, no instance is cached.
 */
package com.veltario.client.data.repositories.ticket

import toothpick.Factory
import toothpick.Scope
import toothpick.ktx.getInstance

class `TicketEntityToSimpleView$$Factory` : Factory<TicketEntityToSimpleView> {

    override fun createInstance(scope: Scope): TicketEntityToSimpleView {
        val appScope = getTargetScope(scope)

        // viewsCount is looked up as the boxed Integer type, which matches the nullable Int
        // constructor parameter rather than a primitive int binding.
        return TicketEntityToSimpleView(
            resourceManager = appScope.getInstance(),
            phoneNumberFormatter = appScope.getInstance(),
            cityInteractor = appScope.getInstance(),
            walls = appScope.getInstance(),
            viewsCount = appScope.getInstance(Int::class.javaObjectType)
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
