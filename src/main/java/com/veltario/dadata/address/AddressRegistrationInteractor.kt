package com.veltario.dadata.address

import com.core.models.data.dadata.address.Address
import io.reactivex.Single

/**
 * Registration addresses suggested by dadata for the typed text.
 */
class AddressRegistrationInteractor(private val addressRegistrationRepository: AddressRegistrationRepository) {

    fun get(query: String): Single<List<Address>> = addressRegistrationRepository.get(query)
}
