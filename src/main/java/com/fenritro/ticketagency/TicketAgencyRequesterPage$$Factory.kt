/*
 * Builds the agency page source for Toothpick with a TicketAgencyInteractor resolved from the
 * given scope.
 */
package com.fenritro.ticketagency

import com.quararo.catalogs.ticketagency.TicketAgencyInteractor
import toothpick.Factory
import toothpick.Scope

class `TicketAgencyRequesterPage$$Factory` : Factory<TicketAgencyRequesterPage> {

    override fun createInstance(scope: Scope): TicketAgencyRequesterPage =
        TicketAgencyRequesterPage(getTargetScope(scope).getInstance(TicketAgencyInteractor::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no singleton or scope annotation, so the instance is not kept in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
