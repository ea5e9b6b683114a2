/*
 * Passes booking requests straight through to BookingRepository and adds no logic of its own:
 * reading the reserved object, booking an object, and checking a booking by id.
 */
package com.veltario.client.buisness.bookingEstate

import com.core.models.data.estate.BookedObject
import com.veltario.client.data.booking.EstateBooking
import com.veltario.client.data.repositories.bookingEstate.BookingRepository
import io.reactivex.Completable
import io.reactivex.Single

class BookingInteractor(
    private val bookingRepository: BookingRepository,
) {

    fun getBookedObject(): Single<BookedObject> =
        bookingRepository.checkReservedEstate()

    /**
     * name and phone may be null and are handed to the repository unchanged.
     */
    fun bookObject(objectId: String, name: String?, phone: String?): Completable =
        bookingRepository.bookObject(objectId, name, phone)

    fun checkObject(id: Long): Single<EstateBooking> =
        bookingRepository.checkBookingObject(id)
}
