/*
 * Loads one page of GP choices as single-choice radio cells. requestPage turns the page number and
 * search text into pagination parameters, then picks one of two interactor queries based on the
 * params' builder id. It maps each GP to a cell keyed by its gp value. Both queries filter by
 * city, and only the second also filters by builder.
 */
package com.fenritro.screens.gp

import com.core.models.data.newcomplex.gp.GP
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class GPConfiguration(
    private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
    override val params: GPParams
) : Configuration<GPParams>() {

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT

    override val titleRes: Int = R.string.shared_gp

    override val hintRes: Int? = titleRes

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        val builder = params.builder
        // Pages count from 1 in steps of 50, so page 1 gives 0 and page 3 gives 100 as the second
        // argument.
        val paginationPrams = PaginationParams(50, (page - 1) * 50, query)
        val single =  when {
            // When isNullOrZero holds for the builder id, only the city filter applies.
            builder.isNullOrZero() -> requestAll(params.cityId, paginationPrams)
            else -> requestByCityAndBuilder(params.cityId, builder, paginationPrams)
        }
        return single.map { list ->
            list.map {
                // A missing GP name becomes an empty label.
                RadioCellElement(it.gp, it.gpName ?: "")
            }
        }
    }

    private fun requestAll(cityId: Long, params: PaginationParams): Single<List<GP>> {
        val filter = FilterBuilder()
        filter.and { filter.equals("city_id", "$cityId") }
        return newHouseInNewComplexInteractor.getByFilters(
            filter.build(),
            params
        )
    }

    private fun requestByCityAndBuilder(cityId: Long, builderId: Long, params: PaginationParams): Single<List<GP>> {
        val filter = FilterBuilder()
        filter.and {
            filter.equals("city_id", "$cityId")
            // Both conditions sit in one and block built on the same FilterBuilder, so the query
            // carries the city and the builder together.
            filter.equals("builder_id", "$builderId")
        }
        return newHouseInNewComplexInteractor.getByFilters(
            filter.build(),
            params
        )
    }

}
