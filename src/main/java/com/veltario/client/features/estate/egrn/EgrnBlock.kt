/*
 * Describes one displayed block of property-record data as a sealed hierarchy. Each subtype
 * supplies an icon drawable, an icon colour and a text style, and, given a Context, a title and an
 * optional description. Subtypes backed by a Mnemonic share the base helpers, which turn the
 * mnemonic key into success, warning or neutral visuals. Locked and empty blocks are singletons
 * with fixed resources, while Cadaster takes its look from its cost. Every property read
 * recomputes its value, so nothing is cached.
 */
package com.veltario.client.features.estate.egrn

import android.content.Context
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.Mnemonic
import com.core.models.mnemonics.egrn.Encumbrances
import com.core.models.mnemonics.egrn.OwnersNumber
import com.core.models.mnemonics.egrn.Tenure
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import java.text.NumberFormat

sealed class EgrnBlock {

    abstract val icon: Int
    abstract val iconColor: ColorDesc
    abstract val textAppearance: Int
    /**
     * Title and description take a Context because they resolve string resources, and a subtype
     * returns null where it has no text.
     */
    abstract fun getTitle(context: Context): CharSequence?
    abstract fun getDesc(context: Context): CharSequence?

    fun getIcon(mnemonic: Mnemonic) =
        when (mnemonic.key) {
            "true" -> R.drawable.ic_done
            "false" -> R.drawable.ic_error_outline
            else -> R.drawable.ic_help_outline
        }

    fun getIconColor(mnemonic: Mnemonic) =
        when (mnemonic.key) {
            "true" -> ColorDesc.systemSuccess
            "false" -> ColorDesc.systemWarning
            else -> ColorDesc.iconNormal
        }

    /**
     * Unlike the icon helpers, this checks only for the key "null", which gives the secondary
     * style. "true" and "false" both get the normal style.
     */
    fun getTextAppearance(mnemonic: Mnemonic) =
        when (mnemonic.key) {
            "null" -> R.style.Subhead_Secondary
            else -> R.style.Subhead
        }

    class Owner(private val ownersNumber: OwnersNumber) : EgrnBlock() {

        override val icon get() = getIcon(ownersNumber)
        override val iconColor get() = getIconColor(ownersNumber)

        override fun getTitle(context: Context) = context.getString(ownersNumber.stringRes)
        override val textAppearance get() = getTextAppearance(ownersNumber)

        override fun getDesc(context: Context): CharSequence? = null
    }

    /**
     * A fixed locked-state block: lock icon, neutral colour and no description, whatever data
     * exists.
     */
    object UnauthorizedOwner : EgrnBlock() {
        override fun getTitle(context: Context) = context.getString(R.string.egrn_owner_data)
        override val iconColor get() = ColorDesc.iconNormal
        override fun getDesc(context: Context): CharSequence? = null
        override val icon get() = R.drawable.ic_outline_lock
        override val textAppearance get() = R.style.Subhead
    }

    class Cadaster(
        private val cost: Int?,
        private val tax: Int?,
        private val formatter: NumberFormat,
        private val currency: Currency
    ) : EgrnBlock() {

        /**
         * For a cost of 1500000, the formatter's output and currency.symbol fill the
         * egrn_cadaster_cost placeholders. A null cost switches to the no-data string instead.
         */
        override fun getTitle(context: Context) =
            cost?.let { cost ->
                val customizeCost =
                    formatter.format(cost).toString()
                context.getString(
                    R.string.egrn_cadaster_cost,
                    customizeCost,
                    currency.symbol
                )
            } ?: context.getString(R.string.egrn_not_cadaster_data)

        /**
         * Returns null when tax is null, so the block then has no description even if a cost is
         * present.
         */
        override fun getDesc(context: Context) =
            tax?.let { tax ->
                val customizeTax =
                    formatter.format(tax).toString()
                context.getString(
                    R.string.egrn_cadaster_cost_tax,
                    customizeTax,
                    currency.symbol
                )
            }

        /**
         * A cost of 0 counts as missing here: help icon, neutral colour and secondary style.
         * getTitle still formats the 0, though.
         */
        override val icon
            get() = if (cost.isNullOrZero()) R.drawable.ic_help_outline
            else R.drawable.ic_done

        override val iconColor
            get() = if (cost.isNullOrZero()) ColorDesc.iconNormal
            else ColorDesc.systemSuccess

        override val textAppearance
            get() = if (cost.isNullOrZero()) R.style.Subhead_Secondary
            else R.style.Subhead
    }

    object UnauthorizedEncumbrance : EgrnBlock() {
        override fun getTitle(context: Context) =
            context.getString(R.string.egrn_mortgage_or_encumbrance)

        override val iconColor get() = ColorDesc.iconNormal
        override fun getDesc(context: Context): CharSequence? = null
        override val icon get() = R.drawable.ic_outline_lock
        override val textAppearance get() = R.style.Subhead
    }

    class Encumbrance(
        private val encumbrances: Encumbrances
    ) : EgrnBlock() {

        override val icon get() = getIcon(encumbrances)
        override val iconColor get() = getIconColor(encumbrances)

        override fun getTitle(context: Context) =
            context.getString(encumbrances.stringRes)

        override val textAppearance get() = getTextAppearance(encumbrances)

        override fun getDesc(context: Context): CharSequence? = null
    }

    /**
     * Only Tenure.LESS_FIVE adds the tax description. Every other value, NOT_DATA included, leaves
     * it null.
     */
    class TenureTime(private val isMoreFiveYears: Tenure) : EgrnBlock() {

        override fun getDesc(context: Context): CharSequence? =
            if (isMoreFiveYears == Tenure.LESS_FIVE) context.getString(R.string.egrn_tenure_tax)
            else null

        override fun getTitle(context: Context) =
            context.getString(isMoreFiveYears.stringRes)

        override val icon get() = getIcon(isMoreFiveYears)
        override val iconColor get() = getIconColor(isMoreFiveYears)
        override val textAppearance get() = getTextAppearance(isMoreFiveYears)
    }

    /**
     * Both texts are null, so this block carries only the lock icon and the secondary style.
     */
    object NoData : EgrnBlock() {
        override fun getTitle(context: Context): CharSequence? = null
        override val iconColor get() = ColorDesc.iconNormal
        override fun getDesc(context: Context): CharSequence? = null
        override val icon get() = R.drawable.ic_outline_lock
        override val textAppearance get() = R.style.Subhead_Secondary
    }

    /**
     * Declared with no members, but its presence lets extensions on EgrnBlock.Companion be
     * written.
     */
    companion object
}
