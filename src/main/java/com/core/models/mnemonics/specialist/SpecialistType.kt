/*
 * Enumerates three specialist types, each pairing a lowercase key string with a string resource
 * used to display it.
 */
package com.core.models.mnemonics.specialist

import androidx.annotation.StringRes
import com.core.models.R

enum class SpecialistType(val key: String, @StringRes val stringRes: Int) {
    /**
     * Displayed with the same string resource that holds the company name text.
     */
    VELTARIO(
        key = "veltario",
        stringRes = R.string.company_name_text
    ),
    OTHER_AGENCIES(
        key = "other_agencies",
        stringRes = R.string.shared_other_agencies
    ),
    OTHER_REALTORS(
        key = "other_realtors",
        stringRes = R.string.specialists_type_other_realtors
    )
}
