/*
 * Line positions as SpaceMnemonic values with ids 1 to 3, each paired with a string resource; the
 * empty companion object gives extensions a target.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Line(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    FIRST(
            1,
            R.string.line_first
    ),
    SECOND(
            2,
            R.string.line_second
    ),
    IN_YARD(
            3,
            R.string.line_in_the_yard
    );

    companion object
}
