/*
 * MortgageFilter holds the inputs of a mortgage calculation and turns them into a database entity,
 * a calculation payload and search requests for programs and banks. toRequest builds the shared
 * payload that both search requests embed. getParameters renders the filter as display strings.
 * toFilterByEstate mutates the instance in place from an estate, keeping the current
 * initialPercent, and returns the same object.
 */
package com.core.models.data.mortgage.filter

import com.core.models.R
import com.core.models.data.estate.Estate
import com.core.models.data.mortgage.bank.MortgageBanksRequest
import com.core.models.data.mortgage.bank.MortgageFilterOptions
import com.core.models.data.mortgage.bankwithprogram.MortgageBankProgramsSpaceFilter
import com.core.models.data.mortgage.program.MortgageProgramsOptions
import com.core.models.data.mortgage.program.MortgageProgramsRequest
import com.core.models.data.relatedcities.RelatedCitiesSpace
import com.core.models.data.socialprogram.SpecialProgram
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.mortgage.MortgageWorkExperience
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager

data class MortgageFilter(
    var id: Long,
    var cityId: Long,
    var cost: Long,
    var creditTerm: Long,
    var initialSum: Long,
    var creditSum: Long,
    var initialPercent: Long,
    var workExperience: MortgageWorkExperience,
    var selectedType: MortgageEstateType,
    var socialPrograms: MutableList<SpecialProgram>,
    var selectedBanksIds: List<Long>
) {
    /**
     * Enums are stored by their key and special programs by their ids as strings.
     */
    fun toDb(): MortgageFilterEntity {
        return MortgageFilterEntity(
            id = id,
            cityId = cityId,
            initialSumLong = initialSum,
            creditSumLong = creditSum,
            creditTermLong = creditTerm,
            initialPercentLong = initialPercent,
            costLong = cost,
            workExperience = workExperience.key,
            selectedType = selectedType.key,
            socialPrograms = socialPrograms.map { it.id.toString() },
            selectedBanksIds = selectedBanksIds
        )
    }

    /**
     * Term and percent are narrowed to Int, and initialPayment receives the percent rather than
     * initialSum; each entry of selectedType.value becomes one estate type code.
     */
    fun toRequest(): MortgageFilterRequest {
        return MortgageFilterRequest(
            term = creditTerm.toInt(),
            creditSum = creditSum,
            initialPayment = initialPercent.toInt(),
            cost = cost,
            subsidyProgram = socialPrograms.map { it.id },
            estateType = selectedType.value.map { it.toInt() }
        )
    }

    /**
     * Returns exactly three strings in fixed order: estate type, matching programs, work
     * experience. Each one falls back to the "not selected" string when nothing matches, including
     * when programs is null.
     */
    fun getParameters(resource: ResourceManager, programs: List<SpecialProgram>?): List<String> = listOf(
        MortgageEstateType.values()
            .filter { it.key == selectedType.key }
            .joinToString(", ") { resource.getString(it.stringRes) }.takeIf { it.isNotEmpty() }
            ?: resource.getString(R.string.shared_not_selected_individual),
        programs?.filter { socialPrograms.contains(it) }
            ?.joinToString(", ") { it.title }?.takeIf { it.isNotEmpty() }
            ?: resource.getString(R.string.shared_not_selected_individual),
        resource.getString(
            MortgageWorkExperience.values()
                .find { it.key == workExperience.key }?.stringRes ?: R.string.shared_not_selected_individual
        )
    )

    fun toMortgageProgramsRequest(
        relatedCity: RelatedCitiesSpace,
        ids: List<Long> = listOf()
    ): MortgageProgramsRequest {
        // listOfNotNull drops the id filter when ids is empty, so only the default options entry
        // is sent.
        return MortgageProgramsRequest(
            filters = listOfNotNull(
                MortgageFilterOptions(),
                if (ids.isEmpty()) null
                else MortgageBankProgramsSpaceFilter(
                    field = "id",
                    operator = "in",
                    values = ids.map(Long::toString)
                )
            ),
            options = MortgageProgramsOptions(
                cityIds = listOf(relatedCity.id),
                filter = toRequest()
            )
        )
    }

    /**
     * The request is always scoped to the single related city and embeds the same calculation
     * payload as the programs request.
     */
    fun toMortgageBanksRequest(
        relatedCity: RelatedCitiesSpace,
        pagination: PaginationParams? = null
    ): MortgageBanksRequest {
        return MortgageBanksRequest(
            page = pagination?.limit,
            perPage = pagination?.offset,
            cityIds = listOf(relatedCity.id),
            options = listOf(MortgageFilterOptions()),
            filter = this.toRequest()
        )
    }

    fun toFilterByEstate(estate: Estate, cityId: Long): MortgageFilter {
        this.id = 0
        this.cityId = cityId
        // A missing price gives cost 0, which makes initialSum and creditSum 0 as well.
        this.cost = estate.currentPrice?.toLong() ?: 0
        // Multiplying before dividing keeps precision; for example, 20 percent of 5,000,000 gives
        // 1,000,000, leaving a creditSum of 4,000,000. Integer division truncates any remainder.
        this.initialSum = initialPercent * cost / 100L
        this.creditSum = cost - initialSum
        // Offer types not listed here fall back to REALTY.
        this.selectedType = when (estate.offerType) {
            EstateType.FLAT -> MortgageEstateType.REALTY
            EstateType.LAND_COTTAGES -> MortgageEstateType.LAND
            EstateType.GARDEN -> MortgageEstateType.GARDEN
            EstateType.COTTAGE, EstateType.HOUSE, EstateType.TOWNHOUSE -> MortgageEstateType.COTTAGE
            else -> MortgageEstateType.REALTY
        }
        return this
    }
}
