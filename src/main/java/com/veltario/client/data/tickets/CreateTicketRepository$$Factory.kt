/*
 * Toothpick factory that builds CreateTicketRepository by pulling its four dependencies from the
 * scope it is given, which getTargetScope returns unchanged.
 */
package com.veltario.client.data.tickets

import com.core.models.data.common.SpaceHttp
import com.veltario.client.data.evaluation.EvaluationRepository
import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

class `CreateTicketRepository$$Factory` : Factory<CreateTicketRepository> {
    override fun createInstance(scope: Scope): CreateTicketRepository {
    					val scopeWithCurrentName = getTargetScope(scope)
    					// Arguments follow constructor order: the first Http is the unnamed
    					// binding and the fourth is looked up under the SpaceHttp name, so
    					// swapping them would inject the wrong client.
    					return CreateTicketRepository(
    						scopeWithCurrentName.getInstance(Http::class.java),
    						scopeWithCurrentName.getInstance(EvaluationRepository::class.java),
    						scopeWithCurrentName.getInstance(KeyValueStorage::class.java),
    						scopeWithCurrentName.getInstance(Http::class.java, SpaceHttp::class.java.name)
    					)
    				}

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
