/*
 * Supplies a searchable, paged list of cottage villages in one city for a single-choice screen.
 * requestPage turns the page and query into pagination params and picks one of two filters,
 * depending on whether a builder id is set. It then fetches catalog items from the repository and
 * turns each into a radio cell with its id and name. The two private helpers differ only in the
 * extra builder_id condition.
 */
package com.fenritro.screens.cottages

import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class CottageConfiguration(
    private val cottageVillageRepository: CottageVillageRepository,
    override val params: CottageParams
) : Configuration<CottageParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.cottage_village_heading
    override val hintRes = titleRes
    override val isSinglePage = false

    override fun requestPage(
        page: Int,
        query: String
    ): Single<List<Any>> =
        PaginationParams.create(page, 50, query)
            .let {
                // builderId is a non-null Long, so only 0 takes the first branch: builderId 0
                // filters by city and name, while builderId 12 also adds builder_id = 12.
                if (params.builderId.isNullOrZero())
                    requestAll(params, it)
                else
                    requestByBuilder(params, it)
            }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name) } }

    private fun requestAll(
        params: CottageParams,
        paginationParams: PaginationParams
    ): Single<List<CottageVillageCatalog>> = FilterBuilder()
        .apply {
            and {
                equals("city_id", params.cityId)
                like("name", paginationParams.query)
            }
        }
        .build()
        .let { filter -> cottageVillageRepository.getList(paginationParams, filter) }

    /**
     * Same as requestAll plus a builder_id equality, so results narrow to one builder inside the
     * city.
     */
    private fun requestByBuilder(
        params: CottageParams,
        paginationParams: PaginationParams
    ): Single<List<CottageVillageCatalog>> = FilterBuilder()
        .apply {
            and {
                equals("city_id", params.cityId)
                equals("builder_id", params.builderId)
                like("name", paginationParams.query)
            }
        }
        .build()
        .let { filter -> cottageVillageRepository.getList(paginationParams, filter) }

}
