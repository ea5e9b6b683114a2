/*
 * Toothpick factory that builds a BookingRepository from the scope's Http instance; it reports no
 * scope or singleton annotation, and each createInstance call constructs a new repository.
 */
package com.veltario.client.data.repositories.bookingEstate

import network.Http
import toothpick.Factory
import toothpick.Scope

class `BookingRepository$$Factory` : Factory<BookingRepository> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): BookingRepository = BookingRepository(getTargetScope(scope).getInstance(Http::class.java))

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
