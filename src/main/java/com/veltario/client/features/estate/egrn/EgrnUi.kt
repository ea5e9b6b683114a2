/*
 * Picks the EgrnBlock list shown for each data state. The states are full authorized data, a
 * single empty block, four blocks with every value set to no data, or two locked blocks. Each read
 * of blocks builds a fresh list, so block instances are not shared between reads.
 */
package com.veltario.client.features.estate.egrn

import com.core.models.data.currency.Currency
import com.core.models.mnemonics.egrn.Encumbrances
import com.core.models.mnemonics.egrn.OwnersNumber
import com.core.models.mnemonics.egrn.Tenure
import java.text.NumberFormat

sealed class EgrnUi {

    abstract val blocks: List<EgrnBlock>

    class Authorized(
        private val ownersNumber: OwnersNumber,
        private val encumbrances: Encumbrances,
        private val cadasterCost: Int?,
        private val cadasterTax: Int?,
        private val isMoreFiveYears: Tenure,
        private val formatter: NumberFormat,
        private val currency: Currency
    ) : EgrnUi() {

        // The order is fixed as owner, encumbrance, cadaster, tenure. NoData keeps the same order
        // with placeholder values.
        override val blocks
            get() =
                listOf(
                    EgrnBlock.Owner(ownersNumber),
                    EgrnBlock.Encumbrance(encumbrances),
                    EgrnBlock.Cadaster(cadasterCost, cadasterTax, formatter, currency),
                    EgrnBlock.TenureTime(isMoreFiveYears)
                )
    }

    /**
     * Unlike NoData, this gives one lock-icon block with no text rather than the four-block
     * layout.
     */
    class Empty : EgrnUi() {

        override val blocks
            get() = listOf(EgrnBlock.NoData)
    }

    class NoData(
        private val formatter: NumberFormat,
        private val currency: Currency
    ) : EgrnUi() {

        override val blocks
            get() =
                listOf(
                    EgrnBlock.Owner(OwnersNumber.NOT_DATA),
                    EgrnBlock.Encumbrance(Encumbrances.NOT_DATA),
                    EgrnBlock.Cadaster(null, null, formatter, currency),
                    EgrnBlock.TenureTime(Tenure.NOT_DATA)
                )
    }

    class Unauthorized : EgrnUi() {

        override val blocks
            get() =
                listOf(
                    EgrnBlock.UnauthorizedOwner,
                    EgrnBlock.UnauthorizedEncumbrance
                )
    }
}
