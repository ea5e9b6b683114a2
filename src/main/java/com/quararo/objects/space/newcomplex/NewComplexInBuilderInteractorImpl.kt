/*
 * Answers builder lookups from a map held by each instance, without calling the repository.
 */
package com.quararo.objects.space.newcomplex

import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder

class NewComplexInBuilderInteractorImpl(
    private val newComplexRepository: NewComplexRepository
) : NewComplexInBuilderInteractor {

    /**
     * Maps a builder id to its complexes; it lives in memory only as long as this instance does.
     */
    private val newComplexCacheMapInBuilder = mutableMapOf<Long, List<NewComplexesInBuilder>>()

    /**
     * Returns an empty list, never null, when the builder id has no entry.
     */
    override fun getByBuilderIdFromCache(builderId: Long): List<NewComplexesInBuilder> =
        newComplexCacheMapInBuilder[builderId].orEmpty()
}
