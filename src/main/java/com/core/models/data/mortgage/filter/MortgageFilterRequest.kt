package com.core.models.data.mortgage.filter

import com.google.gson.annotations.SerializedName

/**
 * Mortgage calculator parameters as the mortgage Space methods take them.
 */
class MortgageFilterRequest(
    @SerializedName("term")
    private val term: Int,
    @SerializedName("creditSum")
    private val creditSum: Long,
    @SerializedName("initialPayment")
    private val initialPayment: Int,
    @SerializedName("cost")
    private val cost: Long,
    @SerializedName("subsidyProgram")
    private val subsidyProgram: List<Long>,
    @SerializedName("estateType")
    private val estateType: List<Int>
)
