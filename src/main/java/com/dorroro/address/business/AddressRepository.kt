/*
 * Loads the addresses matching a filter with one HTTP POST through the injected Http client. Null
 * entries in the parsed list are dropped before the list reaches callers.
 */
package com.dorroro.address.business

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.addresses.AddressByOffice
import com.veltario.models.data.addresses.AddressFilter
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import network.Http

class AddressRepository constructor(
    @SpaceHttp private val spaceHttp: Http
) {

    /**
     * The list is parsed with nullable elements, so [a, null, b] is emitted as [a, b].
     */
    fun getAddressesByOfficeId(addressFilter: AddressFilter): Single<List<AddressByOffice>> =
        spaceHttp.post<List<AddressByOffice?>>(
            url = "",
            body = object {
                // The body is an anonymous object whose only property is filter, so the filter is
                // nested under that name.
                val filter = addressFilter
            }
        ).map { addresses -> addresses.filterNotNull() }

}

// POST по адресу url с телом body (JSON); ответ T приходит в Single
private inline fun <reified T> Http.post(url: String, body: Any): Single<T> =
    post(url, null, object : TypeToken<Single<T>>() {}.type) { body(body) }
