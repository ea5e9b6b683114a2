/*
 * Resolves new-complex records and catalog entries from ids by building FilterBuilder filters and
 * passing them to two repositories. Single lookups try newComplexRepository.getById and, on any
 * error, retry as a filtered list request and take its first element. Catalog lookups choose the
 * repository and the filter field by estate class. The class keeps no state of its own.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.NewComplexNotFound
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

class NewComplexInteractorImpl(
  private val newComplexRepository: NewComplexRepository,
  private val newComplexCatalogRepository: NewComplexCatalogRepository
) : NewComplexInteractor {

  /**
   * Matches the catalog's id field and asks for a single page with limit 10,000 and offset 0.
   */
  private fun getCatalogForEstateByIds(ids: List<Long>): Single<List<NewComplexCatalog>> {
    return FilterBuilder()
        .apply {
          inLongList("id", ids)
        }
        .let { newComplexCatalogRepository.getForEstate(it.build(), PaginationParams(10_000, 0)) }
  }

  private fun getCatalogForNewComplexByIds(ids: List<Long>): Single<List<NewComplexCatalog>> {
    return FilterBuilder()
        .apply {
          inLongList("newcomplex_id", ids)
        }
        .let { newComplexCatalogRepository.getForNewComplex(it.build(), PaginationParams(10_000, 0)) }
  }

  /**
   * Requests a page of at most 10 complexes filtered by newcomplex_id and keeps the first one. An
   * empty page makes first() throw NoSuchElementException, which fails the Single.
   */
  override fun getByIdFromNetwork(id: Long): Single<NewComplex> {
    return FilterBuilder()
        .apply { equals("newcomplex_id", id) }
        .let { filter: FilterBuilder -> newComplexRepository.get(filter.build(), PaginationParams(10, 0)) }
        .map { it.first() }
  }

  override fun getById(id: Long): Single<NewComplex> {
    return newComplexRepository.getById(id)
        .onErrorResumeNext {
          getByIdFromNetwork(id)
        }
  }

  override fun getByQuarterFromNetwork(id: Long): Single<List<Quarter>> {
    return newComplexRepository.getByQuarterFromNetwork(id)
  }

  override fun getByIds(estateClass: EstateClass, ids: List<Long>): Single<List<NewComplexCatalog>> {
    // An empty id list yields an empty list without calling either repository.
    return if (ids.isEmpty()) Single.fromCallable { emptyList<NewComplexCatalog>() }
    else {
      when (estateClass) {
        // Only NEW_HOUSES reads the new-complex catalog, matched on newcomplex_id. Every other
        // class uses the estate catalog, matched on id.
        EstateClass.NEW_HOUSES -> getCatalogForNewComplexByIds(ids)
        else -> getCatalogForEstateByIds(ids)
      }
    }
  }

  override fun getByLinkId(id: Long): Single<NewComplex> {
    return newComplexRepository.getById(id)
        .onErrorResumeNext {
          FilterBuilder()
              .apply { equals("newcomplex_id", id) }
              .let { filter: FilterBuilder -> newComplexRepository.get(filter.build(), PaginationParams(10, 0)) }
              .map { newComplexes: List<NewComplex> ->
                newComplexes.firstOrNull()
                    ?: throw NewComplexNotFound()
              }
        }
  }

  override fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>> = newComplexRepository.getActionsById(id)
  override fun getProjectDeclarationById(id: Long): Single<List<ProjectDeclaration>> = newComplexRepository.getProjectDeclarationById(id)
}
