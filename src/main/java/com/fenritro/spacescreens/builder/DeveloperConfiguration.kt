/*
 * Drives a developer picker for one city. Each page request first resolves the city, then loads a
 * page of developers for it, caches them and renders radio or check cells according to the choice
 * mode from params. mapResult later returns either the raw selected ids or the matching cached
 * Developer objects, according to params.returnType. It can only return Developer objects from
 * pages already loaded.
 */
package com.fenritro.spacescreens.builder

import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams
import io.reactivex.Single

class DeveloperConfiguration(
        private val buildersInteractor: BuilderInteractor,
        private val relatedCitiesInteractor: RelatedCitiesInteractor,
        override val params: DeveloperParams
) : Configuration<DeveloperParams>() {

    override val mode: ChoiceMode = params.choiceMode

    override val titleRes: Int = R.string.builders_heading

    override val hintRes: Int? = R.string.builders_heading

    /**
     * Grows with every loaded page and is never cleared, so the same developer can appear in it
     * more than once.
     */
    private val developers: MutableList<Developer> = mutableListOf()

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        // The builder query uses the id of the resolved city object, not params.cityId directly.
        // Page size is 15.
        return relatedCitiesInteractor.getById(params.cityId)
                .flatMap { buildersInteractor.get(it.id, PaginationParams.create(page, 15, query)) }
                .doOnSuccess { developers.addAll(it) }
                .map { result ->
                    result.map {
                        // Both single modes get radio cells. Any other mode, including the MULTI
                        // default of DeveloperParams, gets check cells.
                        if (listOf(ChoiceMode.SINGLE_WITH_EXIT, ChoiceMode.SINGLE_WITH_CONTINUATION).contains(mode))
                            RadioCellElement(it.id, it.title)
                        else
                            CheckCellElement(id = it.id, firstText = it.title)
                    }
                }
    }

    override fun mapResult(result: List<Long>): Single<Any> {
        return Single.fromCallable {
            when (params.returnType) {
                ConfigurationParams.ReturnType.ID -> result
                // distinctBy drops repeats from the cache. For example, selected [3] with cached
                // ids [3, 5, 3] yields a single developer 3.
                ConfigurationParams.ReturnType.VALUE -> developers.filter { result.contains(it.id) }.distinctBy { it.id }
            }
        }
    }
}
