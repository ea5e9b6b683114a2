/*
 * Lists the states an estate record can be in, each with its request key and label resource. The
 * companion resolves a key to a status and supplies fixed groups of suspended and editable
 * statuses.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic
import com.veltario.strings_storage.CommonStringsInstance

enum class EstateStatus(
    override val key: String,
    @StringRes override val stringRes: Int) : Mnemonic {

    NO_STATUS("no_status", R.string.call_status_none),
    IN_WORK("in_work", R.string.shared_status_opened),
    PREPARED("prepared", R.string.estate_status_prepared),
    ACTIVE("active", R.string.shared_status_active),
    SUSPENDED("suspended", R.string.call_status_stopped),
    SUSPENDED_ESS("suspended_ess", R.string.estate_status_suspended_ess),
    SUSPENDED_SK("suspended_sk", R.string.estate_status_suspended_sk),
    DELETED("deleted", R.string.estate_status_deleted),
    SOLD("sold", R.string.call_status_sold),
    /**
     * This label comes from CommonStringsInstance.get() and is read once, when the enum is first
     * initialised, not from this module's R.string.
     */
    RENT("rent", CommonStringsInstance.get().estateStatusRent),
    RENT_AGENCY("rent_o_agency", R.string.shared_rented_without_us),
    ON_DEPOSIT("deposit", R.string.shared_status_on_deposit),
    NO_ADVERT("no_reklam", R.string.estate_status_no_advert),
    NO_CONTRACT("no_contract", R.string.estate_status_no_contract);

    companion object {
        /**
         * The operator form allows EstateStatus[key]; a missing key falls back to NO_STATUS, the
         * first constant.
         */
        operator fun get(key: String) = values().firstOrNull { it.key == key } ?: values().first()

        /**
         * Three statuses count as suspended; each call builds a new list.
         */
        fun getSuspendStatuses() = listOf(
            SUSPENDED, SUSPENDED_ESS, SUSPENDED_SK
        )

        /**
         * Only PREPARED and ACTIVE are listed as editable.
         */
        fun getEditableStatuses() = listOf(PREPARED, ACTIVE)
    }
}
