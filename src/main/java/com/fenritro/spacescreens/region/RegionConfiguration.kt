/*
 * Drives a single-choice region picker: requestPage fetches regions 15 per page with the search
 * query, caches them and shows each as a radio cell keyed by region id. mapResult turns the chosen
 * ids into either the id list or a cached Region, so the chosen region must already have been
 * loaded by a page request.
 */
package com.fenritro.spacescreens.region

import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.regions.Region
import com.quararo.catalogs.space.regions.RegionInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams.ReturnType

import io.reactivex.Single

class RegionConfiguration(
    private val regionInteractor: RegionInteractor,
    override val params: RegionParams
) : Configuration<RegionParams>() {

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes: Int = R.string.shared_region
    override val hintRes: Int? = titleRes

    /**
     * Appended on every successful page and never cleared; mapResult searches it by id.
     */
    private val regions = ArrayList<Region>()

    override fun requestPage(pageNumber: Int, query: String): Single<List<Any>> =
        regionInteractor.getRussianRegions(
            PaginationParams.create(
                pageNumber,
                15,
                query
            )
        ).doOnSuccess { regions.addAll(it) }
            .map { list -> list.map { RadioCellElement(it.id, it.title) } }

    override fun mapResult(result: List<Long>): Single<Any> = Single.fromCallable {
        when (params.returnType) {
            ReturnType.ID -> result
            // Looks up only the first chosen id.
            ReturnType.VALUE -> regions.firstOrNull { it.id == result.first() }
        }
    }
}
