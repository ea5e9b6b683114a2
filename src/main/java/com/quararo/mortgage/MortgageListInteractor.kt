/*
 * Exposes filter removal to the mortgage list by forwarding the id to the repository's deferred
 * delete.
 */
package com.quararo.mortgage

import io.reactivex.Completable

class MortgageListInteractor(
    private val mortgageFilterRepository: MortgageFilterRepository
) {

    fun removeMortgageFilterById(id: Long): Completable {
        return mortgageFilterRepository.removeMortgageFilterById(id)
    }

}
