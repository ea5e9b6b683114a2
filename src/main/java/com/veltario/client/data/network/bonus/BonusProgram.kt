/*
 * Holds one bonus program with parsed dates and turns it into a database entity or a displayable
 * Discount. discount() picks the Discount subtype from discountInfo and adds a subtitle from
 * getStockTime only for stock programs. That subtitle depends on the current clock, on
 * isStockEndless, and on getStockTimeByDate for its wording. isValidToDisplay separately decides
 * whether an event program is shown.
 */
package com.veltario.client.data.network.bonus

import com.core.models.data.currency.Currency
import com.core.stuffs.date.betweenDays
import com.core.stuffs.date.betweenHours
import com.core.stuffs.date.betweenYears
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.database.bonus.BonusProgramEntity
import com.veltario.client.features.bonus.entities.Discount
import com.veltario.client.features.bonus.entities.MoneyDiscount
import com.veltario.client.features.bonus.entities.OtherDiscount
import com.veltario.client.features.bonus.entities.PercentDiscount
import com.veltario.client.stuffs.java.string.empty

import java.util.Date

class BonusProgram(
    val id: Long,
    val discount: String?,
    val isNew: Boolean,
    val discountInfo: String?,
    val discountValue: String?,
    val dateCreated: Date,
    val stockDateStart: Date?,
    val stockDateEnd: Date?,
    val isExistGift: Boolean,
    val isStock: Boolean,
    val type: BonusProgramType,
    val isActive: Boolean,
    val discountTerm: String?,
    val howGetDiscount: String?,
    val useLocation: String?,
    val link: String?
) {

    /**
     * These are the discountInfo values that select a percent or an "other" discount. Any other
     * value is looked up as a currency code.
     */
    companion object {
        const val TYPE_PERCENTS = "proc"
        const val TYPE_OTHER = "other"
    }

    /**
     * The arguments are positional, so their order must match the BonusProgramEntity constructor.
     * Dates are stored as epoch milliseconds and the type as its key.
     */
    fun toDb(): BonusProgramEntity = BonusProgramEntity(
        id,
        discount,
        isNew,
        discountInfo,
        discountValue,
        dateCreated.time,
        stockDateStart?.time,
        stockDateEnd?.time,
        isExistGift,
        isStock,
        type.key,
        isActive,
        discountTerm,
        howGetDiscount,
        useLocation,
        link
    )

    /**
     * Returns null whenever discountValue is missing. Every Discount built here takes isActive
     * from isExistGift and code from link.
     */
    fun discount(currencies: List<Currency>, resourceManager: ResourceManager): Discount? {
        val stockTime = if (isStock) getStockTime(resourceManager) else null
        return if (discountValue != null)
            when (discountInfo) {
                TYPE_PERCENTS ->
                    PercentDiscount(
                        value = discountValue,
                        isActive = isExistGift,
                        subtitle = stockTime,
                        title = discount,
                        type = type,
                        code = link
                    )
                TYPE_OTHER ->
                    OtherDiscount(
                        value = discountValue,
                        isActive = isExistGift,
                        subtitle = stockTime,
                        title = discount,
                        type = type,
                        code = link
                    )
                else -> {
                    // An unknown code, or an empty currency list, leaves the symbol null instead
                    // of failing.
                    val nameCurrency: String? = currencies.firstOrNull { it.stringCode == discountInfo }?.symbol
                    MoneyDiscount(
                        value = discountValue,
                        currencySymbol = nameCurrency,
                        isActive = isExistGift,
                        subtitle = stockTime,
                        title = discount,
                        type = type,
                        code = link
                    )
                }
            }
        else null
    }

    /**
     * Only an active event program with a start date but no end date counts. Both getStockTime and
     * isValidToDisplay depend on this check.
     */
    fun isStockEndless(): Boolean = type == BonusProgramType.TYPE_EVENT && isActive && stockDateStart != null && stockDateEnd == null

    /**
     * Because && binds tighter than ||, non-event programs always pass. A non-endless event needs
     * an end date still in the future, since a null end reads as 0. For an endless event the end
     * also reads as 0, so any start after the epoch satisfies "start greater than end" and the
     * program is shown.
     */
    fun isValidToDisplay(): Boolean =
        type != BonusProgramType.TYPE_EVENT ||
            // не бессрочный
                !isStockEndless() && System.currentTimeMillis() < stockDateEnd?.time.orZero() ||
                // бессрочный
                isStockEndless() &&
                // начало больше конца
                (stockDateStart?.time.orZero() > stockDateEnd?.time.orZero() ||
                        // начало и конец в одном году
                        stockDateStart != null && stockDateEnd != null && betweenYears(stockDateStart.time.orZero(), stockDateEnd.time.orZero()) == 0L ||
                        // начало раньше конца и конец ещё не наступил
                        stockDateStart?.time.orZero() < stockDateEnd?.time.orZero() && System.currentTimeMillis() < stockDateEnd?.time.orZero()
                        )

    fun existsStartOrEnd() = stockDateStart != null || stockDateEnd != null

    /**
     * Returns null for non-stock programs or when neither date is set, and "completed" for
     * inactive ones. Missing dates become the epoch. As a result, a missing start never triggers
     * the before-start countdown, and a missing end never triggers the before-end one.
     */
    private fun getStockTime(resourceManager: ResourceManager): String? {
        return if (isStock && (stockDateStart != null || stockDateEnd != null)) {
            if (!isActive) {
                if (existsStartOrEnd()) {
                    resourceManager.getString(R.string.bonus_promotion_completed)
                } else {
                    null
                }
            } else if (existsStartOrEnd()) {
                val timeNow = System.currentTimeMillis()
                val start = stockDateStart ?: Date(0)
                val end = stockDateEnd ?: Date(0)

                // до начала акции больше часа
                if (timeNow + 3_600_000L < start.time) {
                    getStockTimeByDate(start, resourceManager, R.string.bonus_before_the_promotion)
                } else if (timeNow < end.time) {
                    getStockTimeByDate(end, resourceManager, R.string.bonus_before_the_end_promotion)
                } else if (isStockEndless()) {
                    String.empty()
                } else {
                    resourceManager.getString(R.string.bonus_promotion_completed)
                }
            } else {
                discountTerm?.takeIf { !it.isBlank() }
            }
        } else {
            null
        }
    }

    /**
     * Uses the day count when it is positive and otherwise the hour count. It picks the plural
     * form by that number and formats it into the given string resource.
     */
    private fun getStockTimeByDate(date: Date, resourceManager: ResourceManager, textResource: Int): String {
        val timeNow = System.currentTimeMillis()
        val days = date.betweenDays(timeNow).toInt()
        val hours = date.betweenHours(timeNow).toInt()

        val time = if (days > 0) {
            resourceManager.getQuantityString(
                R.plurals.plural_x_days,
                days,
                days
            )
        } else {
            resourceManager.getQuantityString(
                R.plurals.plural_x_hours,
                hours,
                hours
            )
        }
        return resourceManager.getString(textResource, time)
    }
}
