package com.veltario.client.data.repositories.bookingEstate

import com.core.models.data.estate.BookObjectRequest
import com.core.models.data.estate.BookedObject
import com.core.models.data.estate.BookedObjectResponse
import com.veltario.client.data.booking.EstateBooking
import com.veltario.client.data.booking.EstateBookingResponse
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class BookingRepository(private val http: Http) {
    fun checkReservedEstate(): Single<BookedObject> = http.get<Single<BookedObjectResponse>>("v1/reservation/check-client-reservation").map { it.toDomain() }

    fun bookObject(objectId: String, typeId: String?, message: String?): Completable =
        http.post<Completable>("v1/reservation/save") {
            jsonBody(BookObjectRequest(objectId = objectId, typeId = typeId, message = message))
        }

    /**
     * The id goes into the path, so 42 requests v1/objects/42/is-reserved.
     */
    fun checkBookingObject(estateId: Long): Single<EstateBooking> = http.get<Single<EstateBookingResponse>>("v1/objects/${estateId}/is-reserved").map { it.toDomain() }
}
