/*
 * Drives a single-page picker of every office except the current one: requestPage loads all
 * offices in one call, keeps those whose address contains the query ignoring case, sorts them by
 * address and shows each as a radio cell keyed by office id. The filtered offices are cached so
 * mapResult can return either the chosen ids or the matching OfficeSpace.
 */
package com.fenritro.spacescreens.regionaloffice

import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.offices.OfficeSpace
import com.quararo.parsecatalogs.offices.OfficeSpaceInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams.ReturnType

import io.reactivex.Single

class RegionalOfficeConfiguration(
    override val params: RegionalOfficeParams,
    private val officeInteractor: OfficeSpaceInteractor
) : Configuration<RegionalOfficeParams>() {

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes: Int = R.string.shared_estate_city
    override val hintRes: Int? = titleRes
    /**
     * The whole filtered list comes back at once, so pageNumber is not used.
     */
    override val isSinglePage: Boolean = true
    override val withLoader: Boolean = false

    private val offices = ArrayList<OfficeSpace>()

    override fun requestPage(pageNumber: Int, query: String): Single<List<Any>> =
        officeInteractor.singleGet()
            .map { list -> list.filter { it.officeId != params.currentOfficeId } }
            .map { list -> list.filter { it.addressName?.contains(query, true) == true } }
            .map { list -> list.sortedBy { it.addressName } }
            .doOnSuccess { offices.addAll(it) }
            .map { list -> list.map { RadioCellElement(it.officeId, it.addressName ?: "") } }

    override fun mapResult(result: List<Long>): Single<Any> = Single.fromCallable {
        when (params.returnType) {
            ReturnType.ID -> result
            ReturnType.VALUE -> offices.firstOrNull { it.officeId == result.first() }
        }
    }
}
