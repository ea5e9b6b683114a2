/*
 * Toothpick factory that builds an AddObjectTicketInteractor from the scope it is given.
 * createInstance resolves the target scope first, then fetches the repository, city interactor and
 * resource manager from it. Both annotation flags report false, so the factory marks the
 * interactor as neither scoped nor a singleton.
 */
package com.veltario.client.buisness.deal

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.repositories.deal.AddObjectTicketRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import toothpick.Factory
import toothpick.Scope

class `AddObjectTicketInteractor$$Factory` : Factory<AddObjectTicketInteractor> {
    override fun createInstance(scope: Scope): AddObjectTicketInteractor {
        val targetScope = getTargetScope(scope)
        // These lookups must match the constructor's parameter order, since the three values are
        // passed positionally.
        val param0 = targetScope.getInstance(AddObjectTicketRepository::class.java)
        val param1 = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val param2 = targetScope.getInstance(ResourceManager::class.java)
        return AddObjectTicketInteractor(param0, param1, param2)
    }

    override fun getTargetScope(scope: Scope): Scope {
        // Returns the requesting scope unchanged, so dependencies resolve wherever the interactor
        // was requested.
        return scope
    }

    /**
     * no singleton
     * @return false
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * no scope annotation
     * @return false
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
