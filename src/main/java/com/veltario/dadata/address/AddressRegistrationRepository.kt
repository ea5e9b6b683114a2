/*
 * Fetches address suggestions from the dadata suggestions endpoint by POSTing the query, then maps
 * each response item to an Address.
 */
package com.veltario.dadata.address

import com.core.models.data.dadata.address.Address

import io.reactivex.Single

import network.Http

/**
 * Репозиторий для работы с dadata сервисом
 * Поиск адреса
 */
class AddressRegistrationRepository(private val http: Http) {

    fun get(query: String): Single<List<Address>> {
        return http
            .post<Single<List<AddressResponse>>>("v1/suggestions/address") {
                addressSuggestionRequest(query = query)
            }
            .map { list -> list.map(addressMapper) }
    }

}
