/*
 * Maps a show's coordinate payload to domain coordinates; if the payload's coordinates are null,
 * the result is null rather than an error.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.estate.ObjectCoordinates
import com.veltario.client.data.network.tickets.shows.ShowsCoordinatesData

private object CoordinatesOfShow : (ShowsCoordinatesData) -> ObjectCoordinates? {

    override fun invoke(show: ShowsCoordinatesData): ObjectCoordinates? =
        show.coordinates?.toDomain()

}
