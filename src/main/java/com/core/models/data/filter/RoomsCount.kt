/*
 * Tracks which room counts are selected as four flags. It converts between those flags, a single
 * room number and segment control items.
 */
package com.core.models.data.filter

import com.core.models.data.control.RoomsCountSegments
import com.core.stuffs.contorls.SegmentItem

data class RoomsCount(
    val one: Boolean = false,
    val two: Boolean = false,
    val three: Boolean = false,
    val four: Boolean = false,
) {
    /**
     * Only the values 1 to 4 set a flag. A value of 0 or 5 leaves all four flags false.
     */
    constructor(value: Int) : this(
        one = value == 1,
        two = value == 2,
        three = value == 3,
        four = value == 4
    )

    /**
     * FOUR_PLUS maps to four. STUDIO is ignored here; toSegmentItems takes it back as a separate
     * argument.
     */
    constructor(segments: List<SegmentItem>) : this(
        one = segments.contains(RoomsCountSegments.ONE),
        two = segments.contains(RoomsCountSegments.TWO),
        three = segments.contains(RoomsCountSegments.THREE),
        four = segments.contains(RoomsCountSegments.FOUR_PLUS)
    )

    fun any(): Boolean {
        return one || two || three || four
    }

    /**
     * Items come out in ascending order, with STUDIO first when requested.
     */
    fun toSegmentItems(studio: Boolean): List<RoomsCountSegments> {
        return arrayListOf<RoomsCountSegments>().apply {

            if (studio) add(RoomsCountSegments.STUDIO)

            if (one) add(RoomsCountSegments.ONE)

            if (two) add(RoomsCountSegments.TWO)

            if (three) add(RoomsCountSegments.THREE)

            if (four) add(RoomsCountSegments.FOUR_PLUS)

        }
    }
}
