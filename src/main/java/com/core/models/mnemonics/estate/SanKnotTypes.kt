/*
 * Bathroom layouts as filter options, each a title resource plus a Bathroom key as request type,
 * found again by getByKey.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared

sealed class SanKnotTypes(@StringRes groupTitle: Int, requestType: String) : BaseProperty(
    groupTitle, requestType
) {
    object Combined : SanKnotTypes(R_shared.string.shared_combined, Bathroom.UNITE.key)
    object Separated : SanKnotTypes(R_shared.string.shared_separated, Bathroom.SEPARATE.key)

    companion object {
        val actions: List<SanKnotTypes> get() = listOf(Combined, Separated)
        /**
         * Null or unknown keys give null rather than a default entry.
         */
        fun getByKey(key: String?) = actions.firstOrNull { it.requestType == key }
    }
}
