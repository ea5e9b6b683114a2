/*
 * Declares network loading of a builder's complexes, plus a cache keyed by builder id that callers
 * read and fill themselves.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import io.reactivex.Single

interface NewComplexInBuilderInteractor  {
    fun getByBuilderIdFromNetwork(builderId: Long): Single<List<NewComplexesInBuilder>>
    fun getByBuilderIdFromCache(builderId: Long): List<NewComplexesInBuilder>
    fun put(builderId: Long, newComplexes: List<NewComplexesInBuilder>)
}
