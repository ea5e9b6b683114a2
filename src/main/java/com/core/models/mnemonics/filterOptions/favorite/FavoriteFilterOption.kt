/*
 * Lists the favorites filter choices, each with a display string. Apart from ALL, each choice is
 * sale or lease, and active or inactive. The predicate methods group these variants, and isEqual
 * uses them to test a deal type against the chosen filter; ALL matches every deal type.
 */
package com.core.models.mnemonics.filterOptions.favorite

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.filterOptions.OptionMnemonic

enum class FavoriteFilterOption(@StringRes override val stringRes: Int) :
    OptionMnemonic {
    ALL(R.string.shared_all_objects),
    ACTIVE_SALE(R.string.shared_buy),
    INACTIVE_SALE(R.string.call_status_sold),
    ACTIVE_LEASE(R.string.shared_rent),
    INACTIVE_LEASE(R.string.estate_status_rent);

    fun isActive(): Boolean = this == ACTIVE_SALE || this == ACTIVE_LEASE

    fun isInactive(): Boolean = this == INACTIVE_SALE || this == INACTIVE_LEASE

    fun isSale(): Boolean = this == ACTIVE_SALE || this == INACTIVE_SALE

    fun isLease(): Boolean = this == ACTIVE_LEASE || this == INACTIVE_LEASE

    /**
     * Active or inactive status plays no part here: INACTIVE_SALE matches TenantAction.SALE just
     * as ACTIVE_SALE does. A deal type other than SALE or RENT matches only ALL.
     */
    fun isEqual(dealType: TenantAction): Boolean {
        return this == ALL || (isSale() && dealType == TenantAction.SALE) ||
                (isLease() && dealType == TenantAction.RENT)
    }
}
