package com.veltario.client.data.repositories.ticket

import com.core.models.data.specialist.Specialist
import com.veltario.client.data.network.tickets.shows.ShowsData

private object SpecialistOfShow : (ShowsData) -> Specialist {

    /**
     * Converts the show's specialist to the domain model; one specialist per show.
     */
    override fun invoke(show: ShowsData): Specialist =
        show.specialist.toDomain()

}
