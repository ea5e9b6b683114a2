/*
 * Holds an AddressComponentsRepository and declares no methods of its own.
 */
package com.quararo.catalogs.space.addresscomponents

class AddressComponentsInteractor(
    private val addressComponentsRepository: AddressComponentsRepository
) {

}
