/*
 * Click handler for the booking block; it calls the presenter's booking handler with the inverse
 * of the stored authorization flag.
 */
package com.veltario.client.features.estate

import android.view.View

/** Стандартные действия на блоке бронирования. */
internal class BookingStandardBlockClickAction(
    private val fragment: EstateFragment,
    private val isAuthorized: Boolean
) : (View) -> Unit {

    override fun invoke(ignored: View) = fragment.presenter.onBookingClick(!isAuthorized)
}
