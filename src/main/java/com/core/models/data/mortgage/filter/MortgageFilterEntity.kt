package com.core.models.data.mortgage.filter

import com.core.models.data.socialprogram.SpecialProgram
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.mortgage.MortgageWorkExperience
import io.objectbox.annotation.Entity

/**
 * ObjectBox treats an id of 0 as a new object and assigns one on put; defaults allow a no-argument
 * constructor.
 */
@Entity
data class MortgageFilterEntity(
    var id: Long = 0L,

    val cityId: Long = 0,
    val cost: Int = 0,
    val creditTerm: Int = 0,
    val initialSum: Int = 0,
    val creditSum: Int = 0,
    val initialPercent: Int = 0,

    val costLong: Long = 0,
    val creditTermLong: Long = 0,
    val initialSumLong: Long = 0,
    val creditSumLong: Long = 0,
    val initialPercentLong: Long = 0,

    val workExperience: String = "",
    val selectedType: String = "",

    val socialPrograms: List<String> = listOf(),
    val selectedMethods: List<String> = listOf(),
    val selectedBanksIds: List<Long> = listOf()
) {
    /**
     * Reads back what MortgageFilter.toDb stores (the Long fields); stored program ids are matched
     * against the known special programs, unknown keys fall back to the first entry.
     */
    fun toDomain(specialPrograms: List<SpecialProgram>) = MortgageFilter(
        id = id,
        cityId = cityId,
        cost = costLong,
        creditTerm = creditTermLong,
        initialSum = initialSumLong,
        creditSum = creditSumLong,
        initialPercent = initialPercentLong,
        workExperience = MortgageWorkExperience.values().firstOrNull { it.key == workExperience } ?: MortgageWorkExperience.values().first(),
        selectedType = MortgageEstateType.values().firstOrNull { it.key == selectedType } ?: MortgageEstateType.values().first(),
        socialPrograms = specialPrograms.filter { it.id.toString() in socialPrograms }.toMutableList(),
        selectedBanksIds = selectedBanksIds
    )
}
