/*
 * Enumerates gender options, each carrying a key string, a display string resource and a catalog
 * id, which OTHER alone leaves null.
 */
package com.core.models.mnemonics.gender

import androidx.annotation.StringRes
import com.core.models.R

enum class Gender(val key: String, @StringRes val stringRes: Int, val genderCatalogId: Long?) {

    MALE(key = "1", stringRes = R.string.profile_male_gender, genderCatalogId = 46),
    FEMALE(key = "2", stringRes = R.string.profile_female_gender, genderCatalogId = 47),
    OTHER(key = "3", stringRes = R.string.shared_is_not_selected, genderCatalogId = null)
}
