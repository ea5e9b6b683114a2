/*
 * Qualifier marking one binding and its injection sites so they resolve together.
 */
package com.veltario.client.di

import javax.inject.Qualifier

@Qualifier
annotation class EstateBookingParamsQualifier
