package com.core.models.data.mortgage.program

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of a program's interest rates: the initial fee range, the term range, the rate and the
 * company's own rate (null when it has none).
 */
@Parcelize
data class InteresRatesSimpleView(
    val initialFee: String,
    val term: String,
    val rate: String,
    val rateVeltario: String?
) : Parcelable
