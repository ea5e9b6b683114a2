/*
 * Declares lookup of a builder's housing complexes from an in-memory cache.
 */
package com.quararo.objects.space.newcomplex

import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder

interface  NewComplexInBuilderInteractor {
  fun getByBuilderIdFromCache(builderId: Long): List<NewComplexesInBuilder>
}
