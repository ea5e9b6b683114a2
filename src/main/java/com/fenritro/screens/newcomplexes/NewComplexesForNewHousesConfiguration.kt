/*
 * Offers a paged list of the new complexes of one city for the new houses filter, as single or
 * multiple choice depending on params.choiceMode. The filter holds the city, the query and the
 * builder ids from params, and getForNewComplex returns one page of 50. The mode decides whether
 * check cells or radio cells are built. The factory resolves the repository and the params from
 * the scope.
 */
package com.fenritro.screens.newcomplexes

import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.objects.newcomplex.NewComplexCatalogRepository
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several new complexes of the city in params, for the new houses filter.
 */
class NewComplexesForNewHousesConfiguration(
    private val newComplexCatalogRepository: NewComplexCatalogRepository,
    override val params: NewComplexesForNewHousesParams
) : Configuration<NewComplexesForNewHousesParams>() {

    /**
     * The mode is read from params once, at construction, and requestPage compares each result
     * against it.
     */
    override val mode = params.choiceMode
    override val titleRes = R.string.shared_new_complex_name
    override val hintRes: Int? = titleRes

    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        newComplexCatalogRepository.getForNewComplex(
            FilterBuilder().apply {
                // Passing params.buildersId adds a builder_id list condition only when the list is
                // not empty. An empty list keeps the complexes of every builder in the city.
                and(requestPageFilter(this, params.cityId, query, params.buildersId))
            }.build(),
            PaginationParams.create(page, 50, query)
        ).map<List<Any>> { list ->
            list.map {
                // Only MULTI yields check cells; any other mode, such as SINGLE_WITH_EXIT, yields
                // radio cells. Null names show as empty text.
                if (mode == ChoiceMode.MULTI) CheckCellElement(id = it.id, firstText = it.name.orEmpty())
                else RadioCellElement(it.id, it.name.orEmpty())
            }
        }
}

class `NewComplexesForNewHousesConfiguration$$Factory` : Factory<NewComplexesForNewHousesConfiguration> {

    override fun createInstance(scope: Scope): NewComplexesForNewHousesConfiguration = getTargetScope(scope).run {
        NewComplexesForNewHousesConfiguration(
            getInstance(NewComplexCatalogRepository::class.java),
            getInstance(NewComplexesForNewHousesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
