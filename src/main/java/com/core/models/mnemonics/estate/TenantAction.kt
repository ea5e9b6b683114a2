/*
 * Enum of tenant actions, each a string key with a label resource; the companion's get finds an
 * action by key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R

/**
 * Types of tenant actions
 */
enum class TenantAction(val key: String, @StringRes val stringRes: Int) {
    BUY("purchase", R.string.tenant_action_buy),
    RENT("lease", R.string.shared_rent),
    SALE("sale", R.string.shared_buy),
    MORTGAGE("mortgage", R.string.shared_mortgage),
    SALE_IN_OTHER_AGENCY("sale_o_agency", R.string.tenant_action_sale_in_other_agency),
    RENT_IN_OTHER_AGENCY("lease_o_agency", R.string.tenant_action_rent_in_other_agency),
    ;

    /**
     * Unknown keys return BUY, the first entry; e.g. TenantAction["rent"] gives BUY, since RENT's
     * key is "lease".
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): TenantAction =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
