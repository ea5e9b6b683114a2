/*
 * Records and reads Int values kept for saved searches, bonus and favorites, delegating every read
 * and write to CallForAuthorizationRepository.
 */
package com.veltario.client.buisness.callforauthorization

import com.veltario.client.data.callforauthorization.CallForAuthorizationRepository

class CallForAuthorizationInteractor(
    private val callForAuthorizationRepository: CallForAuthorizationRepository
) {

    /**
     * Writes go straight to the repository, and nothing is kept in this class.
     */
    fun putWasShowInSavedSearches() {
        callForAuthorizationRepository.putWasShowInSavedSearches()
    }

    fun putWasShowInBonus() {
        callForAuthorizationRepository.putWasShowInBonus()
    }

    /**
     * Each getter asks the repository again on every access, so a value is never cached here.
     */
    val wasShowInFavorites: Int
        get() = callForAuthorizationRepository.getWasShowInFavorites()

    val wasShowInSavedSearches: Int
        get() = callForAuthorizationRepository.getWasShowInSavedSearches()

    val wasShowInBonus: Int
        get() = callForAuthorizationRepository.getWasShowInBonus()
}
