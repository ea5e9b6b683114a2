/*
 * Turns service-cost records into display rows. Each record becomes a ServiceCostPrice carrying a
 * localized range text, a localized cost text and two numeric sort keys. The list extension then
 * splits the records by location and sorts each group. Range ends, commission, min and max are
 * multiplied by 1000 before being formatted with the default-locale NumberFormat.
 */
package com.veltario.client.buisness.servicecost

import com.core.stuffs.numbers.formatAsIntOrFloat
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostPrice
import com.veltario.client.features.servicecost.enums.ServiceCostFilter
import com.veltario.client.features.servicecost.enums.ServiceCostLocation
import java.text.NumberFormat

/**
 * The sort key is the text before the first dash, times 1000: "5-10" gives 5000. It is null when
 * there is no dash, when the record's range is blank, or when that text is not an integer (e.g.
 * "-10").
 */
private fun getRangeForSort(serviceCost: ServiceCost, range: String?): Int? =
    range
        ?.takeIf { it.hasRange(serviceCost) }
        ?.split("-")
        ?.first()
        ?.toIntOrNull()
        ?.times(1000)

/**
 * The cost key is filled only when the range key is null, so rows with a range never fall back to
 * cost.
 */
private fun getDescriptionServiceCostPrice(serviceCost: ServiceCost, manager: ResourceManager, rubSymb: String) = ServiceCostPrice(
    range = getRange(serviceCost, serviceCost.range.orEmpty(), manager, rubSymb),
    serviceCost = getServiceCost(serviceCost, manager, rubSymb),
    location = serviceCost.location,
    rangeForSort = getRangeForSort(serviceCost, serviceCost.range),
    serviceCostSort = if (getRangeForSort(serviceCost, serviceCost.range) == null)
        getServiceCostForSort(serviceCost) else null
)

private fun getServiceCost(serviceCost: ServiceCost, manager: ResourceManager, rubSymb: String): String {
    val numberFormat = NumberFormat.getInstance()
    // Rent wording is chosen when the action maps to RENT or LEASE; every other action gets the
    // plain commission strings.
    val isRent = listOf(ServiceCostFilter.RENT, ServiceCostFilter.LEASE)
        .contains(ServiceCostFilter.get(serviceCost.action))

    // A record with no percent, commission, min or max is shown as free.
    return if (serviceCost.percent.isNullOrZero() && serviceCost.commission.isNullOrZero() && serviceCost.min.isNullOrZero() && serviceCost.max.isNullOrZero()) {
        manager.getString(R.string.shared_free)
    } else {
        // Min and max are suffixes appended after the main message; each is empty when its value
        // is null or zero.
        val minCost = if (!serviceCost.min.isNullOrZero())
            manager.getString(R.string.cost_commision_rent_min_cost, numberFormat.format(serviceCost.min * 1000), rubSymb) else ""
        val maxCost = if (!serviceCost.max.isNullOrZero())
            manager.getString(R.string.cost_commision_rent_max_cost, numberFormat.format(serviceCost.max * 1000), rubSymb) else ""
        val commision = if (!serviceCost.commission.isNullOrZero())
            numberFormat.format(serviceCost.commission * 1000) else ""
        val percents = serviceCost.percent.formatAsIntOrFloat
        // When only min or max is set, the else branch runs with an empty commission text.
        when {
            // For example, commission 50 is shown as 50000 with locale grouping, next to the
            // percent.
            !serviceCost.percent.isNullOrZero() && !serviceCost.commission.isNullOrZero() -> {
                val msg = manager.getString(
                    if (isRent) R.string.cost_rental_commission_service_from_object else R.string.cost_commission_service_from_object,
                    commision,
                    rubSymb,
                    percents
                )
                "$msg$minCost$maxCost"
            }
            !serviceCost.percent.isNullOrZero() -> {
                val msg = manager.getString(
                    if (isRent) R.string.cost_rental_commission_service_only_percent_from_object else R.string.cost_commission_service_only_percent_from_object,
                    percents
                )
                "$msg$minCost$maxCost"
            }
            else -> {
                "${manager.getString(R.string.shared_two_item, commision, rubSymb)}$minCost$maxCost"
            }
        }
    }
}

private fun getServiceCostForSort(serviceCost: ServiceCost): Int? {
    val isFree = serviceCost.percent.isNullOrZero()
            && serviceCost.commission.isNullOrZero()
            && serviceCost.min.isNullOrZero()
            && serviceCost.max.isNullOrZero()
    // Branch order sets priority: a free record gets Int.MIN_VALUE, then percent (truncated) wins
    // over commission times 1000, and a record with only min or max gets null.
    return when {
        isFree -> {
            // if free assign very low value
            Int.MIN_VALUE
        }
        !serviceCost.percent.isNullOrZero() -> {
            serviceCost.percent.toInt()
        }
        !serviceCost.commission.isNullOrZero() -> {
            serviceCost.commission * 1000
        }
        else -> null
    }
}

/**
 * "5-10" yields 5000 and 10000 in the two-sided text. If one end is zero or not a number, only the
 * other is shown; if both are, the raw text plus the symbol is shown. Text without a dash is
 * returned unchanged.
 */
private fun getRange(serviceCost: ServiceCost, range: String, manager: ResourceManager, rubSymb: String): String {
    val numberFormat = NumberFormat.getInstance()
    return if (range.hasRange(serviceCost)) {
        // hasRange guarantees a dash, so split yields the two parts the destructuring needs;
        // anything after a second dash is dropped.
        val (fromRange, toRange) = range.split("-")
        val fromRangeInt = fromRange.toIntOrNull()?.times(1000)
        val toRangeInt = toRange.toIntOrNull()?.times(1000)
        if (!fromRangeInt.isNullOrZero() && !toRangeInt.isNullOrZero()) {
            manager.getString(
                R.string.cost_commission_range,
                numberFormat.format(fromRangeInt), rubSymb,
                numberFormat.format(toRangeInt), rubSymb
            )
        } else {
            if (!toRangeInt.isNullOrZero()) {
                manager.getString(R.string.cost_commission_to, numberFormat.format(toRangeInt), rubSymb)
            } else if (!fromRangeInt.isNullOrZero()) {
                manager.getString(R.string.cost_commission_from, numberFormat.format(fromRangeInt), rubSymb)
            } else {
                range.plus(rubSymb)
            }
        }
    } else {
        range
    }
}

/**
 * Blankness is checked on the record's own range, but the dash is looked for in the receiver.
 */
private fun String.hasRange(serviceCost: ServiceCost) = !serviceCost.range.isNullOrBlank() && indexOf("-") != -1

// groups by location, sorts each group by range and then by cost; the first item of a group carries the location
fun List<ServiceCost>.toServiceCostPrice(resource: ResourceManager, currencySymbol: String): List<ServiceCostPrice> {
    val result = mutableListOf<ServiceCostPrice>()
    val citySort = mutableListOf<ServiceCostPrice>()
    val otherSort = mutableListOf<ServiceCostPrice>()
    val notSet = mutableListOf<ServiceCostPrice>()
    forEach { serviceCost ->
        when (serviceCost.location) {
            ServiceCostLocation.CITY.location -> citySort.add(getDescriptionServiceCostPrice(serviceCost, resource, currencySymbol))
            ServiceCostLocation.NOT_CITY.location -> otherSort.add(getDescriptionServiceCostPrice(serviceCost, resource, currencySymbol))
            else -> notSet.add(getDescriptionServiceCostPrice(serviceCost, resource, currencySymbol))
        }
    }
    // compareBy puts null keys before any number, so unranged rows precede ranged ones, and a null
    // cost sorts ahead even of Int.MIN_VALUE.
    val byRangeSorter = compareBy<ServiceCostPrice> { it.rangeForSort }
    val byCostSorter = compareBy<ServiceCostPrice> { it.serviceCostSort }
    // sortedWith is stable, so ties keep input order. City rows come first in the result.
    citySort
        .sortedWith { o1, o2 -> byRangeSorter.compare(o1, o2).takeIf { it != 0 } ?: byCostSorter.compare(o1, o2) }
        .forEachIndexed { index, serviceCostPrice ->
            if (index == 0) result.add(serviceCostPrice.copy(location = ServiceCostLocation.CITY.location))
            else result.add(serviceCostPrice.copy(location = ""))
        }
    otherSort
        .sortedWith { o1, o2 -> byRangeSorter.compare(o1, o2).takeIf { it != 0 } ?: byCostSorter.compare(o1, o2) }
        .forEachIndexed { index, serviceCostPrice ->
            if (index == 0) result.add(serviceCostPrice.copy(location = ServiceCostLocation.NOT_CITY.location))
            else result.add(serviceCostPrice.copy(location = ""))
        }
    // Rows with any other location go last, keep their own location and get no heading.
    notSet
        .sortedWith { o1, o2 -> byRangeSorter.compare(o1, o2).takeIf { it != 0 } ?: byCostSorter.compare(o1, o2) }
        .forEach { result.add(it) }
    if (result.size == 1) {
        result[0] = result[0].copy(oneElement = true)
    }
    return result
}

/**
 * The label is the string resource that ServiceCostFilter.getValue returns for the action; the
 * position comes from the same action.
 */
fun ServiceCost.toFilterUi(resourceManager: ResourceManager) = ServiceCostFilterUi(
    actionFilter =  ServiceCostFilter.getValue(action).let(resourceManager::getString),
    position = ServiceCostFilter.getPosition(action)
)
