/*
 * Supplies the cottage villages of one city as checkbox cells for a multi-choice screen, with one
 * repository call per requested page. The raw query feeds both the name condition and the
 * pagination params. Each catalog item becomes a CheckCellElement with a null first argument, its
 * id and its name.
 */
package com.fenritro.screens.cottages

import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class CottagesConfiguration(
    private val cottageVillageRepository: CottageVillageRepository,
    override val params: CottagesParams
) : Configuration<CottagesParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.estate_class_cottage_villages
    override val hintRes = titleRes
    /**
     * Marked as single page, though requestPage still forwards whatever page number it receives.
     */
    override val isSinglePage = true

    override fun requestPage(
        page: Int, query: String
    ): Single<List<Any>> =
        FilterBuilder().apply {
            and {
                equals("city_id", params.cityId)
                like("name", query)
            }
        }
            .build()
            .let {
                    cottageVillageRepository.getList(
                        PaginationParams.create(
                            page,
                            50, query
                        ),
                        it
                    )
            }
            .map<List<Any>> { list -> list.map { CheckCellElement(null, it.id, it.name) } }

}
