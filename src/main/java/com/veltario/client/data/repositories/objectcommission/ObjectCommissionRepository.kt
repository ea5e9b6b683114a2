/*
 * Fetches an object's commission data over HTTP and turns the response into a domain
 * ObjectCommission. getCostService sends the GET request. mapToDomain runs inside the returned
 * Single, so the mapping happens only when the request emits a response.
 */
package com.veltario.client.data.repositories.objectcommission

import com.core.models.data.objectcommission.ObjectCommission
import com.core.models.data.objectcommission.ObjectCommissionResponse
import com.core.models.data.objectcommission.toDomain
import com.core.models.mnemonics.costlocation.CostLocation
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

class ObjectCommissionRepository(
    private val http: Http
) {
    /**
     * The id goes into the path, so id 42 requests v2/object-commission/42, with a limit of 15
     * added through QueriesBuilders. A failed request reaches the subscriber as an error without
     * being mapped.
     */
    fun getCostService(cabinetObjectId: Long): Single<ObjectCommission> = http.get<Single<ObjectCommissionResponse>>(
        "v2/object-commission/$cabinetObjectId",
        builder = { QueriesBuilders(this).to("limit", 15) }
    ).map(::mapToDomain)

    /**
     * Each section is tagged with its CostLocation. A null section becomes an empty list, and
     * outsideCity fills outsideCommission.
     */
    private fun mapToDomain(objectCommissionResponse: ObjectCommissionResponse): ObjectCommission {
        return ObjectCommission(
            cityCommission = objectCommissionResponse.city?.mapTo(ArrayList()) {
                it.toDomain(CostLocation.City)
            }.orEmpty(),
            outsideCommission = objectCommissionResponse.outsideCity?.mapTo(ArrayList()) {
                // The outsideCity section is tagged NotCity, while the city and common sections
                // get the tags that match their names.
                it.toDomain(CostLocation.NotCity)
            }.orEmpty(),
            commonCommission = objectCommissionResponse.common?.mapTo(ArrayList()) {
                it.toDomain(CostLocation.Common)
            }.orEmpty()
        )
    }
}
