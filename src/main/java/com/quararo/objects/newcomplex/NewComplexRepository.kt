/*
 * Declares the data access for new complexes: filtered, paged list queries, counts and
 * coordinates, plus lookups by id for a complex, its quarters, its actions and discounts, and its
 * project declarations, each returned as a Single.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.common.Count
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

interface NewComplexRepository {
  /**
   * extra defaults to null, so callers may leave it out.
   */
  fun get(filter: String, params: PaginationParams, extra: String? = null): Single<List<NewComplex>>
  fun count(filter: String): Single<Count>
  fun getById(id: Long): Single<NewComplex>
  fun getCoordinates(filter: String): Single<List<ObjectCoordinates>>
  fun getByQuarterFromNetwork(id: Long): Single<List<Quarter>>
  fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>>
  fun getProjectDeclarationById(id: Long): Single<List<ProjectDeclaration>>
}
