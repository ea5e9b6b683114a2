/*
 * Repair states for several property kinds, each a key with a string resource; get resolves a
 * stored key by scanning entries in declaration order, and unmatched keys fall back to
 * FROM_BUILDERS.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class Repairs(override val key: String,@StringRes override val stringRes: Int) : Mnemonic {
    FROM_BUILDERS("build", R_shared.string.repairs_from_builders),
    COSMETIC("cosmetic", R_shared.string.repairs_cosmetic),
    /**
     * Shares "half" with REQUIRES_PARTIAL; since get takes the first match, get("half") always
     * yields PARTIAL.
     */
    PARTIAL("half", R_shared.string.repairs_partial),
    REQUIRES_PARTIAL("half", R_shared.string.shared_requires_partial_renovation),
    MODERN("good", R_shared.string.repairs_modern),
    DESIGN_PROJECT("design", R_shared.string.repairs_design_project),
    /**
     * Key "need" also belongs to NEED below, so get("need") returns FULL and NEED is never reached
     * by get.
     */
    FULL("need", R_shared.string.repairs_full),
    BLACK("black", R_shared.string.repairs_black),
    IMPROVED_BLACK("well_black", R_shared.string.repairs_improved_black),

    NORMAL("usual", R_shared.string.repairs_normal),
    FINE_FINISH("fine_finish", R_shared.string.repairs_fine_finish),
    NEED("need", R_shared.string.repairs_need_repair),
    HALF_NEED("half_need", R_shared.string.repairs_partial),

    MODERN_COTTAGES("modern", R_shared.string.repairs_cottages_modern),
    /**
     * Same key as IMPROVED_BLACK, so get("well_black") returns IMPROVED_BLACK, not this entry.
     */
    WELL_BLACK("well_black", R_shared.string.repairs_improved_black),
    NEDO("nedo", R_shared.string.repairs_cottages_nedo),
    RENOVATED("renovated", R_shared.string.repairs_cottages_renovated);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): Repairs =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
