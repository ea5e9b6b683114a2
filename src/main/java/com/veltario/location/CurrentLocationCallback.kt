package com.veltario.location

/**
 * Reports why location cannot be obtained: a failed connection or missing Play services.
 */
interface CurrentLocationCallback {

    fun onConnectionFailed()

    fun onServiceUnreachable()
}
