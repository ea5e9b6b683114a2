/*
 * Loads one page of house-number choices as single-choice radio cells. The city's definition
 * objects are fetched through the interactor, and those without a gp are dropped. Each remaining
 * gp's id and name become a cell.
 */
package com.fenritro.screens.gp

import com.core.models.data.createobject.flat.DefinitionObject
import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class HouseNumberConfiguration(
        private val definitionObjectInteractor: DefinitionObjectInteractor,
        override val params: HouseNumberParams
) : Configuration<HouseNumberParams>(){

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT

    override val titleRes: Int = R.string.shared_house_number

    override val hintRes: Int? = titleRes

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        // Pages hold 50 entries, so page 1 gives 0 and page 2 gives 50 as the second argument.
        val paginationPrams = PaginationParams(50, (page - 1) * 50, query)
        return requestPage(params.cityId, paginationPrams)
                .map { list -> list.filter { it.gp != null } }
                .map { list ->
                    list.map {
                        // The filter above already removed null gp values, but that check does not
                        // carry into this lambda, so the safe calls remain.
                        RadioCellElement(it.gp?.id ?: 0L, it.gp?.name ?: "")
                    }
                }
    }

    private fun requestPage(cityId: Long, params: PaginationParams): Single<List<DefinitionObject>> {
        return definitionObjectInteractor.getAndPutToCache(cityId, params)
    }

}
