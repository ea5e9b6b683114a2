/*
 * Describes a two-bound range input as a screen element. It carries an optional key, a title
 * (resource or string), placeholder resources for the lower and upper fields, per-field length
 * limits, error and required flags, a format style and a maxNumber ceiling. Because LongNumber
 * overrides the open properties, reads on it return its own constructor values even where those
 * values are not forwarded to the super constructor. maxRemainderLength is the exception:
 * LongNumber does not override it, so it reads 1 on that variant.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * formatStyle has no default, so every variant must supply one. Int.MAX_VALUE lengths leave the
 * fields uncapped, and the maxNumber default of 20 billion needs a Long because it exceeds Int
 * range.
 */
sealed class RangeElement(
    override val key: ScreenElementKey? = null,
    open val titleRes: Int? = null,
    open val firstPlaceholder: Int = R.string.shared_from,
    open val secondPlaceholder: Int = R.string.shared_to,
    open val title: String? = null,
    open val titleWithRequired: Boolean = false,
    open val range: Range<RangeText>? = null,
    open val firstLength: Int = Int.MAX_VALUE,
    open val secondLength: Int = Int.MAX_VALUE,
    open val formatStyle: RangeFormatStyle,
    open val maxNumber: Long = 20_000_000_000,
    open val maxRemainderLength: Int = 1,
    open val firstHasError: Boolean = false,
    open val secondHasError: Boolean = false,
    open val firstIsRequired: Boolean = false,
    open val secondIsRequired: Boolean = false
) : ScreenElement {

    /**
     * range has no default and must be passed explicitly, even as null. The placeholders,
     * maxNumber and titleWithRequired still take effect through the overrides.
     */
    data class LongNumber(
        override val key: ScreenElementKey? = null,
        override val titleRes: Int? = null,
        override val firstPlaceholder: Int = R.string.shared_from,
        override val secondPlaceholder: Int = R.string.shared_to,
        override val title: String? = null,
        override val maxNumber: Long = 20_000_000_000,
        override val firstLength: Int = Int.MAX_VALUE,
        override val secondLength: Int = Int.MAX_VALUE,
        override val titleWithRequired: Boolean = false,
        override val range: Range<RangeText>?,
        override val formatStyle: RangeFormatStyle,
        override val firstHasError: Boolean = false,
        override val secondHasError: Boolean = false,
        override val firstIsRequired: Boolean = false,
        override val secondIsRequired: Boolean = false
    ) : RangeElement(
        key = key,
        titleRes = titleRes,
        title = title,
        range = range,
        firstLength = firstLength,
        secondLength = secondLength,
        formatStyle = formatStyle,
        firstHasError = firstHasError,
        secondHasError = secondHasError,
        firstIsRequired = firstIsRequired,
        secondIsRequired = secondIsRequired
    )
}
