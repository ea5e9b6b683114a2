/*
 * Fetches a builder's complexes through the complex repository, converts them to builder-list
 * items and drops those whose city cannot be resolved. It also keeps an in-memory map per builder.
 * The network path never fills that map, so a result reaches getByBuilderIdFromCache only after a
 * caller passes it to put.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.city.CityInteractor
import io.reactivex.Single

class NewComplexInBuilderInteractorImpl(
    private val newComplexRepository: NewComplexRepository,
    private val cityInteractor: CityInteractor
) : NewComplexInBuilderInteractor {

    /**
     * A later put for the same builder id replaces the earlier list.
     */
    private val newComplexCacheMapInBuilder = mutableMapOf<Long, List<NewComplexesInBuilder>>()

    /**
     * Requests one page of up to 10,000 from offset 0. It keeps only items whose cityId is
     * non-null and for which cityInteractor.getById returns non-null.
     */
    override fun getByBuilderIdFromNetwork(builderId: Long): Single<List<NewComplexesInBuilder>> =
        newComplexRepository.get(
            filter = FilterBuilder().apply {
                // Restricts results to complexes whose builder_id equals the given id.
                and { byBuilderIdFilter(builderId) }
            }.build(),
            params = PaginationParams(10_000, 0)
        )
            .map { it.map { it.toNewComplexInBuilder() } }
            .map { it.filter { item -> item.cityId?.toLong()?.let { cityInteractor.getById(it) } != null } }

    /**
     * A builder that was never put yields an empty list.
     */
    override fun getByBuilderIdFromCache(builderId: Long): List<NewComplexesInBuilder> =
        newComplexCacheMapInBuilder[builderId] ?: emptyList()

    override fun put(builderId: Long, newComplexes: List<NewComplexesInBuilder>) {
        newComplexCacheMapInBuilder[builderId] = newComplexes
    }
}

// Complexes of the builder
private fun FilterBuilder.byBuilderIdFilter(builderId: Long) = equals("builder_id", builderId)
