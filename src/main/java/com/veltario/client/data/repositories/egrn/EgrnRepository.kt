/*
 * Requests an object's Egrn extract list over Http and maps the EgrnResponse to the domain Egrn
 * inside a Single.
 */
package com.veltario.client.data.repositories.egrn

import com.core.models.data.egrn.EgrnResponse
import com.core.models.mnemonics.egrn.Egrn

import io.reactivex.Single

import network.Http

class EgrnRepository(private val http: Http) {
  operator fun get(id: Long): Single<Egrn> {
    // For id 42, the path is v2/objects/42/get-egrn-list-extract.
    val path = "v2/objects/$id/get-egrn-list-extract"
    return http.get<Single<EgrnResponse>>(path)
      .map { egrnResponse -> egrnResponse.toDomain() }
  }
}
