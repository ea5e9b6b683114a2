/*
 * Passes an office address filter unchanged to the repository and returns its single asynchronous
 * list of addresses.
 */
package com.dorroro.address.business

import com.veltario.models.data.addresses.AddressByOffice
import com.veltario.models.data.addresses.AddressFilter
import io.reactivex.Single

class AddressInteractor(
    private val addressRepository: AddressRepository
) {

    fun getAddressesByOfficeId(addressFilter: AddressFilter): Single<List<AddressByOffice>> {
        return addressRepository.getAddressesByOfficeId(addressFilter)
    }

}
