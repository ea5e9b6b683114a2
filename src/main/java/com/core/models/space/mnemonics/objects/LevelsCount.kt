package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Number of levels of a flat; FOUR means four or more (the request's minimum value).
 */
enum class LevelsCount(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    ONE(1, R.string.levels_count_one),
    TWO(2, R.string.levels_count_two),
    THREE(3, R.string.levels_count_three),
    FOUR(4, R.string.levels_count_four);

}
