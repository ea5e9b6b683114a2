package com.core.models.data.mortgage.filter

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
)
