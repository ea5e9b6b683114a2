/*
 * Turns counts and deadline bounds into display text. CountData becomes a Count. A
 * SearchFilterCount becomes the label of the show-results button, which picks a plural or plain
 * string resource by estate class and the village flag and hands plurals to buildCountMessage.
 * getDeadline builds a readiness text and a quarter-year deadline from min and max bounds.
 * getDeadlineString formats each deadline part through one shared resource string.
 */
@file:JvmName("ExtensionsKt")

package com.core.models.data.filter

import com.core.models.R
import com.core.models.data.common.Count
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.network.CountData
import com.core.stuffs.resources.ResourceManager
import java.text.NumberFormat

/**
 * An empty newComplexFlatsCount is treated like null, so the Count gets null rather than a failed
 * parse.
 */
fun CountData.toDomain() =
    Count(
        count.toInt(),
        newComplexFlatsCount?.takeIf { it.isNotEmpty() }
            ?.toInt()
    )

fun SearchFilterCount.getButtonCountText(
    isVillage: Boolean,
    resourceManager: ResourceManager,
    numberFormat: NumberFormat,
): String {

    val isNewHouses = type == EstateClass.NEW_HOUSES
    val hasComplexFlatsCount = newComplexFlatsCount != null

    return if (value > 0) {
        // Order matters: new houses with a flats count come before plain new houses, and both come
        // before the village flag. So a village search with class NEW_HOUSES still gets a complex
        // label.
        val plurals = when {
            isNewHouses && hasComplexFlatsCount -> R.plurals.plural_show_x_flats_in_x_jk

            isNewHouses -> R.plurals.plural_show_x_complexes

            isVillage -> R.plurals.plural_show_x_villages

            else -> R.plurals.plural_show_x_objects
        }

        // buildCountMessage uses the new-complex flats count as the plural quantity when it is
        // set, and value otherwise.
        buildCountMessage(
            pluralRes = plurals,
            resources = resourceManager,
            numberFormat = numberFormat
        )
    } else {
        // A zero or negative count falls back to a plain label with no number in it.
        val string = when {
            isNewHouses -> R.string.shared_show_new_complex

            isVillage -> R.string.shared_show_cottage_village

            else -> R.string.shared_show_objects
        }
        resourceManager.getString(string)
    }
}

/**
 * Int.MAX_VALUE in either minimum, or a non-positive maximum, marks the bounds as missing. In that
 * case the result is only the ready text, or an empty string.
 */
fun getDeadline(
    resource: ResourceManager,
    isFlatReady: Boolean,
    minDeadlineType: Int,
    minDeadlineYear: Int,
    maxDeadlineType: Int,
    maxDeadlineYear: Int
): String {
    val deadlineTextList: MutableList<String> = ArrayList()
    if (isFlatReady) {
        deadlineTextList.add(resource.getString(R.string.objects_flats_group_is_ready))
    }
    if (minDeadlineType != Int.MAX_VALUE && minDeadlineYear != Int.MAX_VALUE && maxDeadlineType > 0 && maxDeadlineYear > 0) {
        // Different quarters give two full parts. For example, minimum quarter 2 of 2024 and
        // maximum quarter 4 of 2025 become two shared_deadline texts joined by " - ".
        if (minDeadlineType != maxDeadlineType) {
            deadlineTextList.add(
                getDeadlineString(
                    resource = resource,
                    quarter = minDeadlineType,
                    year = minDeadlineYear.toString()
                )
                        + " - " +
                        getDeadlineString(
                            resource = resource,
                            quarter = maxDeadlineType,
                            year = maxDeadlineYear.toString()
                        )
            )
        } else {
            // The same quarter in different years shares one quarter with a year span. For
            // example, quarter 3 gets the year text "2024 - 2026".
            if (minDeadlineYear != maxDeadlineYear) {
                deadlineTextList.add(
                    getDeadlineString(
                        resource = resource,
                        quarter = minDeadlineType,
                        year = "$minDeadlineYear - $maxDeadlineYear"
                    )
                )
            } else {
                deadlineTextList.add(
                    getDeadlineString(
                        resource = resource,
                        quarter = minDeadlineType,
                        year = minDeadlineYear.toString()
                    )
                )
            }
        }
    }

    // The ready text and the deadline are joined with "; ". With only one of them present, it
    // comes back alone.
    return deadlineTextList.joinToString("; ")
}

private fun getDeadlineString(
    resource: ResourceManager,
    quarter: Int,
    year: String
): String {
    // The year is the first format argument and the quarter the second, so shared_deadline must
    // expect them in that order.
    return resource.getString(R.string.shared_deadline, year, quarter)
}
