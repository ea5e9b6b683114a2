/*
 * Builds the request body for the programs method from a list of program ids, with or without
 * mortgage calculator options. Both factories go through idsFilter, so every body holds an "id in"
 * condition.
 */
package com.core.models.data.mortgage.bankwithprogram

import com.core.models.data.mortgage.bank.MortgageFilterOptions
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.mortgage.program.MortgageProgramsOptions
import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.google.gson.annotations.SerializedName

/**
 * Body of the Space programs method: the programs with the given ids, optionally narrowed by the
 * mortgage filter in the filter's city.
 */
class MortgageBankWithProgramsRequest(
    @SerializedName("filters")
    private val filters: List<Any>,
    @SerializedName("options")
    private val options: MortgageProgramsOptions?
) : SpaceRequestBody() {
    /**
     * The ids-only overload sends null options, so no city or calculator values reach the request.
     */
    companion object {
        fun create(ids: List<Long>) = MortgageBankWithProgramsRequest(listOf(idsFilter(ids)), null)

        /**
         * A default MortgageFilterOptions comes before the id filter. The options carry only the
         * single city's id, next to the converted filter.
         */
        fun create(ids: List<Long>, filter: MortgageFilter, city: RelatedCitiesSpaceEntity) =
            MortgageBankWithProgramsRequest(
                filters = listOf(MortgageFilterOptions(), idsFilter(ids)),
                options = MortgageProgramsOptions(cityIds = listOf(city.id), filter = filter.toRequest())
            )

        /**
         * Ids become strings. For example, [5, 12] gives values ["5", "12"], and an empty list
         * gives an empty values list.
         */
        private fun idsFilter(ids: List<Long>) =
            MortgageBankProgramsSpaceFilter(field = "id", operator = "in", values = ids.map(Long::toString))
    }
}
