/*
 * Interactor built by its Toothpick factory from three collaborators; its one operation forwards
 * to the repository.
 */
package com.veltario.client.buisness.deal

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.repositories.deal.AddObjectTicketRepository
import com.quararo.applicationcity.ApplicationCityInteractor

class AddObjectTicketInteractor(private val addObjectTicketRepository: AddObjectTicketRepository,
                                private val applicationCityInteractor: ApplicationCityInteractor,
                                private val resourceManager: ResourceManager) {


    /**
     * Delegates to the repository's clearDeal and returns nothing, so callers get no confirmation.
     */
    fun clearCache() {
        addObjectTicketRepository.clearDeal()
    }

}
