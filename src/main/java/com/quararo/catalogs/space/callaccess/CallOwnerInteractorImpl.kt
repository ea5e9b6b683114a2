/*
 * Holds a CallOwnerRepository and declares no methods.
 */
package com.quararo.catalogs.space.callaccess

class CallOwnerInteractorImpl(
    private val callOwnerRepository: CallOwnerRepository
) {

}
