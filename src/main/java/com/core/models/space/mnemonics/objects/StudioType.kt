package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Studio layouts of a flat.
 */
enum class StudioType(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    STUDIO(1, R.string.flat_layout_studio),
    KITCHEN_LIVING(2, R.string.flat_layout_kitchen_living);

}

/** Whether the chosen layouts include a studio (rooms request flag). */
fun List<StudioType>.hasStudio(): Boolean = contains(StudioType.STUDIO)
