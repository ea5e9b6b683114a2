/*
 * Builds the ticket-type page source for Toothpick by resolving a ResourceManager from the given
 * scope.
 */
package com.fenritro.ticket

import com.core.stuffs.resources.ResourceManager
import toothpick.Factory
import toothpick.Scope

class `TicketTypeRequesterPage$$Factory` : Factory<TicketTypeRequesterPage> {

    override fun createInstance(scope: Scope): TicketTypeRequesterPage =
        TicketTypeRequesterPage(getTargetScope(scope).getInstance(ResourceManager::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Neither annotation is present, so the page source is not held in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
