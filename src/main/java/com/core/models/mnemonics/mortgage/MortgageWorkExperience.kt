/*
 * Lists the selectable work-experience options, each with a numeric key string and a display
 * string; the keys run 1, 2, 3, 4, 6, and there is no lookup by key.
 */
package com.core.models.mnemonics.mortgage

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Стаж на последнем месте работы, в месяцах.
 */
enum class MortgageWorkExperience(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    ONE("1", R.string.mortgage_experience_one),
    TWO("2", R.string.mortgage_experience_two),
    THREE("3", R.string.mortgage_experience_three),
    FOUR("4", R.string.mortgage_experience_four),
    SIX("6", R.string.mortgage_experience_five)
}
