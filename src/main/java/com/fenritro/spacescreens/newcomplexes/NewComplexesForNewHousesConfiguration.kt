/*
 * Builds a selectable list of new residential complexes for a city. It resolves the related city
 * by id, fetches complexes page by page (50 per page, filtered by the query) and shows them as
 * radio cells in single-choice modes or as check cells otherwise. Every loaded complex is cached
 * in newComplexes, so mapResult can later turn the chosen ids into either the ids themselves or
 * the matching catalog objects, depending on params.returnType. As a result, mapResult can only
 * find complexes from pages already requested on this instance.
 */
package com.fenritro.spacescreens.newcomplexes

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.core.stuffs.pagination.PaginationParams
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams
import io.reactivex.Single
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog

class NewComplexesForNewHousesConfiguration(
    private val newComplexCatalogInteractor: NewComplexCatalogInteractor,
    private val relatedCitiesInteractor: RelatedCitiesInteractor,
    override val params: NewComplexesForNewHousesParams
) : Configuration<NewComplexesForNewHousesParams>() {

    override val mode: ChoiceMode = params.choiceMode

    override val titleRes: Int = R.string.shared_new_complex_name

    override val hintRes: Int? = R.string.shared_new_complex_name

    // Loaded complexes, kept to map selected ids back to values in mapResult
    private val newComplexes = mutableListOf<NewComplexCatalog>()

    /**
     * The catalog call uses the id of the resolved related city, not params.cityId directly.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        relatedCitiesInteractor.getById(params.cityId)
            .flatMap {
                newComplexCatalogInteractor
                    .getNewComplexes(
                        it.id, params.forNewComplex, PaginationParams.create(page, 50, query)
                    )
            }
            .doOnSuccess {
                // Only complexes whose id is not already cached are added, so reloading a page,
                // for example a new query that returns id 7 again, does not create duplicates.
                // Each loaded item is checked against the whole cache.
                newComplexes.addAll(it.filter { loaded -> newComplexes.none { kept -> kept.id == loaded.id } })
            }
            .map {
                it.map { catalog ->
                    if (mode in listOf(ChoiceMode.SINGLE_WITH_EXIT, ChoiceMode.SINGLE_WITH_CONTINUATION)) {
                        RadioCellElement(
                            id = catalog.id,
                            text = catalog.name
                        )
                    } else {
                        CheckCellElement(
                            id = catalog.id,
                            firstText = catalog.name
                        )
                    }
                }
            }

    override fun mapResult(result: List<Long>): Single<Any> {
        // Single.fromCallable defers the work until subscription, so it reads the cache as it
        // stands at that moment.
        return Single.fromCallable {
            when (params.returnType) {
                ConfigurationParams.ReturnType.ID -> result
                ConfigurationParams.ReturnType.VALUE -> {
                    val res = mutableListOf<NewComplexCatalog>()
                    // The output follows cache order, not result order, and ids missing from the
                    // cache are dropped. For example, result [9, 3] with cache [3, 5, 9] gives [3,
                    // 9].
                    newComplexes.forEach {
                        if (result.contains(it.id)) {
                            res.add(it)
                        }
                    }
                    res
                }
            }
        }
    }

}
