/*
 * Holds an IntentRepository; the class declares no members of its own.
 */
package com.veltario.coreandroid.intent

class IntentInteractor(
    private val intentRepository: IntentRepository
) {

}
