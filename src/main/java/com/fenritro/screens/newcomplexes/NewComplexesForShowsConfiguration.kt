/*
 * Configures a single-choice picker of new complexes for the city given in params. It uses the
 * same string resource as both title and search hint, and loads results page by page from the
 * catalog repository.
 */
package com.fenritro.screens.newcomplexes

import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.quararo.objects.newcomplex.NewComplexCatalogRepository
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import com.core.models.objectbox.mapList
import io.reactivex.Single

class NewComplexesForShowsConfiguration(
  private val newComplexCatalogRepository: NewComplexCatalogRepository,
  override val params: NewComplexesForShowsParams
) : Configuration<NewComplexesForShowsParams>() {
  override val mode = ChoiceMode.SINGLE_WITH_EXIT
  override val titleRes = R.string.shared_new_complex_name

  override val hintRes: Int? = titleRes

  /**
   * Each call adds the filter built by requestPageFilter from the city id and search text. It
   * requests the given page at 50 items per page and turns each NewComplexCatalog into a
   * RadioCellElement carrying its id and name.
   */
  override fun requestPage(page: Int, query: String): Single<List<Any>> {
    return newComplexCatalogRepository
        .getForNewComplex(FilterBuilder()
                              .apply {
                                  and(requestPageFilter(this, params.cityId, query))
                              }
                              .build(), PaginationParams.create(page, 50, query))
        .mapList { nc: NewComplexCatalog -> RadioCellElement(nc.id, nc.name) }
  }


}
