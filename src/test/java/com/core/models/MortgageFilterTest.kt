package com.core.models

import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.socialprogram.SpecialProgram
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.mortgage.MortgageWorkExperience
import org.junit.Assert.assertEquals
import org.junit.Test

class MortgageFilterTest {

    @Test
    fun storedFilterReadsBackWithItsKnownProgramsOnly() {
        val family = SpecialProgram(3, "family", "Семейная")
        val filter = MortgageFilter(
            id = 88, cityId = 23, cost = 7_000_000_000L, creditTerm = 20, initialSum = 1_400_000_000L,
            creditSum = 5_600_000_000L, initialPercent = 20, workExperience = MortgageWorkExperience.THREE,
            selectedType = MortgageEstateType.values().last(), socialPrograms = mutableListOf(family, SpecialProgram(9, "gone", "Нет")),
            selectedBanksIds = listOf(4, 5)
        )
        // The catalog holds family and program 7 but not program 9, so only family comes back.
        // Program 7 is not added, because the filter never had it.
        val back = filter.toDb().toDomain(listOf(family, SpecialProgram(7, "it", "ИТ")))
        assertEquals(filter.copy(socialPrograms = mutableListOf(family)), back)
    }
}
