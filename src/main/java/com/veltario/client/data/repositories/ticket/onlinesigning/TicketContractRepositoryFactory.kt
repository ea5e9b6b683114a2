/*
 * Builds TicketContractRepository for Toothpick by taking each constructor argument from the given
 * scope. The Box and both Strings are looked up by qualifier annotation name, so bindings of the
 * same type stay apart.
 */
package com.veltario.client.data.repositories.ticket.onlinesigning

import com.core.models.data.ticket.onlinecontract.ContractFieldEntity
import com.core.models.di.ApiKey
import com.core.models.di.ContractFieldBox
import com.core.models.di.DevelopersBaseUrl
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `TicketContractRepository$$Factory` : Factory<TicketContractRepository> {
    /**
     * Arguments must follow the constructor order. The two String lookups differ only by
     * qualifier, so swapping them would pass the base URL as the API key.
     */
    override fun createInstance(scope: Scope): TicketContractRepository = TicketContractRepository(
        scope.getInstance(
            Box::class.java,
            ContractFieldBox::class.java.name
        ) as Box<ContractFieldEntity>,
        scope.getInstance(
            String::class.java,
            DevelopersBaseUrl::class.java.name
        ),
        scope.getInstance(
            String::class.java,
            ApiKey::class.java.name
        ),
        scope.getInstance(Http::class.java),
        scope.getInstance(Gson::class.java),
        scope.getInstance(ResourceManager::class.java),
    )
    /**
     * Returns the requesting scope, and neither flag marks the class as scoped or singleton.
     */
    override fun getTargetScope(scope: Scope) = scope
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
