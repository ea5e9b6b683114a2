/*
 * Builds a filter for the houses of one complex, optionally narrowed by name, and passes it with
 * the page settings to the repository, which fetches that page and caches it.
 */
package com.quararo.objects.create.definitionobject

import com.core.models.data.createobject.flat.DefinitionObject
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

class DefinitionObjectInteractor(
    private val definitionObjectRepository: DefinitionObjectRepository
) {

    fun getAndPutToCache(id: Long, paginationParams: PaginationParams): Single<List<DefinitionObject>> {
        val filter = FilterBuilder().apply {
            // houses of the given complex, narrowed by the search text
            and {
                equals("complexId", id)
                // An empty query becomes null, so no name condition is added and every house of
                // the complex matches.
                paginationParams.query.ifEmpty { null }?.let { like("name", it) }
            }
        }.build()
        return definitionObjectRepository.getAndPutToCache(filter, paginationParams)
    }

    companion object
}
