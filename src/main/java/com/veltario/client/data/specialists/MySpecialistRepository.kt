/*
 * Fetches a page of specialists from the network service as domain objects: getList forwards the
 * pagination query, limit and offset with the filter and ordering, then converts the reply.
 */
package com.veltario.client.data.specialists

import com.core.models.data.specialist.Specialist
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.network.VeltarioService

import io.reactivex.Single

class MySpecialistRepository(private val veltarioService: VeltarioService) {

    fun getList(
        paginationParams: PaginationParams,
        filter: String,
        orderBy: String
    ): Single<List<Specialist>> {
        return veltarioService.getMySpecialists(
            paginationParams.query,
            paginationParams.limit,
            paginationParams.offset,
            filter,
            orderBy
        ).map { it.data }
            .map { list -> list.map { it.toDomain() } }
    }
}
