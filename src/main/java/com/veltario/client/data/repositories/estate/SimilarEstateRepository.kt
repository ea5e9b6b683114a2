/*
 * Fetches one page of estates similar to a given object and converts each one with the resource
 * manager. The domain list is then handed to EstateRepository.put.
 */
package com.veltario.client.data.repositories.estate

import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateResponse
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.estate.EstateRepository

import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders

class SimilarEstateRepository(
  private val http: Http,
  internal val estateRepository: EstateRepository,
  private val resourceManager: ResourceManager
) {
  operator fun get(
    id: Long,
    paginationParams: PaginationParams
  ): Single<List<Estate>> {
    val path = "v2/objects/$id/similar"

    return http
      .get<Single<List<EstateResponse>>>(path) {
        with(QueriesBuilders(this)) {
          // The paging values are passed through unchanged. With limit 20 and offset 40, the
          // request asks for the third page of 20.
          to("limit", paginationParams.limit)
          to("offset", paginationParams.offset)
          // Which related data and fields the server returns is decided by the shared
          // EstateRepository.
          to("with", estateRepository.getEstateWith())
          to("select", estateRepository.getEstateSelect())
        }
      }
      .map { entries -> entries.map { it.toDomain(resourceManager) } }
      .doOnSuccess(estateRepository::put)
  }
}
