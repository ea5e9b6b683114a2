/*
 * Converts a NewHousesFilter into a request string by adding conditions to a FilterBuilder inside
 * one top-level and group and then calling build. Most fields add a condition only when they are
 * set, and range bounds are added only for non-null ends. Nested or and and groups combine the
 * studio, room and deadline choices.
 */
package com.veltario.filter.newhouses

import com.core.models.data.currency.Currency
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.mnemonics.estate.toRequest as newComplexApartmentsToRequest
import com.core.stuffs.network.FilterBuilder

fun NewHousesFilter.toRequest(
    currency: Currency? = null
) = FilterBuilder().apply {
    and {

        // When rooms or studio are chosen, a listing matches if it is a studio (with studio on) or
        // its room count fits the chosen counts.
        if (roomsCount.any() || isStudio) {
            or {
                if (isStudio) {
                    equals("is_studio", "1")
                }
                if (roomsCount.any()) {
                    and {
                        inRange("rooms", roomsCount)
                    }
                }
            }

            // With studio off, studios are excluded outright, so only the room condition can
            // match.
            if(!isStudio) {
                equals("is_studio", "0")
            }
        }

        inRange("price_discount", price)

        // For these areas, a set upper bound also drops rows whose value is 0.
        inRangeExcludeZero("square", square)
        inRangeExcludeZero("square_kitchen", squareKitchen)

        inRange("floor", floorNumber)
        inRange("floors", floorsCount)

        inLongList("newhouses_id", newHouses)

        notEquals("flat_id", excludeId.toString())

        inLongList("newcomplex_id", newComplexes)

        inStringList("keep", repairs.map { it.key })

        // The apartment condition is added only when the conversion returns a non-null value.
        newComplexApartments.newComplexApartmentsToRequest()?.let {
            equals("is_apartment", it)
        }

        if (excludeFirstFloor) {
            equals("is_first_floor", "0")
        }

        if (excludeLastFloor) {
            equals("is_last_floor", "0")
        }

        if (withDiscount) {
            equals("has_discount", true)
        }

        if (ready) {
            equals("deadline", true)
        }

        // Seller type is only filtered when exactly one of the two is chosen
        if (fromShareholder.xor(fromBuilder)) {
            // Shareholder alone sends secondary true, and builder alone sends false.
            equals("secondary", fromShareholder)
        }

        if (installment) {
            equals("has_installment", "1")
        }

        if (deadlines.isNotEmpty()) {
            // A listing matches if it fits any one year-and-quarters pair. For example, 2024 with
            // quarters 1 and 2 plus 2025 with quarter 4 matches 2024 Q1 or Q2, or 2025 Q4.
            or {
                deadlines.forEach {
                    and {
                        equals("deadline_y", it.year)
                        inIntList("deadline_q", it.quarters)
                    }
                }
            }
        }
    }
}.build()

private fun <T> FilterBuilder.inRange(key: String, range: Range<T>) {
    range.from?.let { greaterOrEquals(key, it) }
    range.to?.let { lessOrEquals(key, it) }
}

/**
 * Works like inRange, but a non-null upper bound also adds a not-equals-zero condition. A lower
 * bound alone adds no such condition.
 */
private fun <T> FilterBuilder.inRangeExcludeZero(key: String, range: Range<T>) {
    range.from?.let { greaterOrEquals(key, it) }
    range.to?.let {
        lessOrEquals(key, it)
        notEquals(key, 0)
    }
}

/**
 * The chosen room counts: one to three as a list, four meaning four or more; either matches.
 */
private fun FilterBuilder.inRange(key: String, roomsCount: RoomsCount) {
    // Each flag maps to its count or to null, and the nulls are dropped. For example, one, three
    // and four selected give the list [1, 3] or rooms ≥ 4.
    val rooms = listOfNotNull(1L.takeIf { roomsCount.one }, 2L.takeIf { roomsCount.two }, 3L.takeIf { roomsCount.three })
    or {
        inLongList(key, rooms)
        if (roomsCount.four) greaterOrEquals(key, 4)
    }
}
