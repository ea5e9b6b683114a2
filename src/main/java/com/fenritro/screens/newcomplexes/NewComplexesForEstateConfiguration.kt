/*
 * Offers a paged, multi-select list of the new complexes of one city as check cells. requestPage
 * builds a server filter through requestPageFilter from the city and the query, with no builder
 * condition. It then asks getForEstate for that page and maps the complexes to cells. The factory
 * resolves the repository and the params from the scope.
 */
package com.fenritro.screens.newcomplexes

import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.objects.newcomplex.NewComplexCatalogRepository
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several new complexes of the city in params, for the estate filter.
 */
class NewComplexesForEstateConfiguration(
    private val newComplexCatalogRepository: NewComplexCatalogRepository,
    override val params: NewComplexesForEstateParams
) : Configuration<NewComplexesForEstateParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_new_complex_name
    override val hintRes: Int? = titleRes

    /**
     * Each call uses a fresh FilterBuilder. requestPageFilter returns a block that and() applies:
     * it adds a city_id equality and, only for a non-blank query, a name like condition. For
     * example, city 7 with query "  " filters by city alone. The query also goes into
     * PaginationParams, with 50 items per page.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        newComplexCatalogRepository.getForEstate(FilterBuilder().apply { and(requestPageFilter(this, params.cityId, query)) }.build(), PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `NewComplexesForEstateConfiguration$$Factory` : Factory<NewComplexesForEstateConfiguration> {

    override fun createInstance(scope: Scope): NewComplexesForEstateConfiguration = getTargetScope(scope).run {
        NewComplexesForEstateConfiguration(
            getInstance(NewComplexCatalogRepository::class.java),
            getInstance(NewComplexesForEstateParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
