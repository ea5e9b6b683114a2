/*
 * Toothpick factory that builds a BookingInteractor, taking its only dependency,
 * BookingRepository, from the scope it is given.
 */
package com.veltario.client.buisness.bookingEstate

import com.veltario.client.data.repositories.bookingEstate.BookingRepository
import toothpick.Factory
import toothpick.Scope

class `BookingInteractor$$Factory` : Factory<BookingInteractor> {
    override fun createInstance(scope: Scope): BookingInteractor {
        return BookingInteractor(
            getTargetScope(scope).getInstance(BookingRepository::class.java))
    }

    /**
     * Returns the incoming scope unchanged, so the repository is resolved from the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags report false: the class declares no scope annotation and no singleton-in-scope
     * annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
