/*
 * Singleton keys that name the booking screen's list elements, such as the target passed to
 * scrollToPosition.
 */
package com.veltario.client.features.estate.booking

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Each key is a stateless object, so there is one instance per key and keys compare by identity.
 */
class EstateBookingKeys {
    object Name : ScreenElementKey
    object Surname : ScreenElementKey
    object Patronymic : ScreenElementKey
    object ObjectDescription : ScreenElementKey
    object Email : ScreenElementKey
    object PhoneNumber : ScreenElementKey
    object Passport : ScreenElementKey
    object RegistrationAddress : ScreenElementKey
    object Agreement : ScreenElementKey
    object Detailed : ScreenElementKey
    object PassportSeries : ScreenElementKey
    object PassportNumber : ScreenElementKey
}
