/*
 * Repair kinds as filter options, each a title resource plus a Repairs key as request type;
 * actions fixes their order and getByKey maps a key back.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared

sealed class RepairTypes(@StringRes groupTitle: Int, requestType: String) : BaseProperty(
    groupTitle, requestType
) {
    object Cosmetic : RepairTypes(R_shared.string.repairs_cosmetic, Repairs.COSMETIC.key)
    object Modern : RepairTypes(R_shared.string.repairs_modern, Repairs.MODERN.key)
    object DesignProject : RepairTypes(R_shared.string.shared_repair_by_design_project, Repairs.DESIGN_PROJECT.key)
    object Black : RepairTypes(R_shared.string.repairs_black, Repairs.BLACK.key)
    object ImprovedBlack : RepairTypes(R_shared.string.repairs_improved_black, Repairs.IMPROVED_BLACK.key)
    /**
     * Key "need" is shared by Repairs.NEED too.
     */
    object Full : RepairTypes(R_shared.string.repairs_full, Repairs.FULL.key)
    /**
     * Uses PARTIAL's key "half", which REQUIRES_PARTIAL shares, under the
     * requires-partial-renovation title.
     */
    object PartialRenovation : RepairTypes(R_shared.string.shared_requires_partial_renovation, Repairs.PARTIAL.key)

    companion object {
        /**
         * A getter that builds a new list on each read; getByKey returns the first match in this
         * order, or null.
         */
        val actions: List<RepairTypes>
            get() = listOf(
                Cosmetic,
                Modern,
                DesignProject,
                Black,
                ImprovedBlack,
                Full,
                PartialRenovation
            )
        fun getByKey(key: String?) = actions.firstOrNull { it.requestType == key }

    }
}
