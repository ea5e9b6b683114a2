/*
 * Opens estate booking as a dialog destination. The EstateBookingParams given at construction is
 * forwarded unchanged to EstateBookingFragment.newInstance each time create runs.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.estate.booking.EstateBookingFragment
import com.veltario.client.features.estate.booking.EstateBookingParams
import com.veltario.client.smartnavigation.DialogScreen

class EstateBookingScreen(
    private val params: EstateBookingParams
) : DialogScreen() {

    override fun create(): DialogFragment = EstateBookingFragment.newInstance(params)
}
