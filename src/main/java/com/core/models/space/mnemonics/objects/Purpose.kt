/*
 * Land purposes as SpaceMnemonic values, each id tied to a string resource. Ids are sparse (1, 4,
 * 5, 7, 8, 9, 12, 14, 15, 16), so ordinal and id differ after PUBLIC: INDIVIDUAL_HOUSING has
 * ordinal 1 but id 4. Matching must use the id field.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Purpose(
    override val id: Long,
    override val res: Int
) : SpaceMnemonic {
    PUBLIC(
        1,
        R.string.purpose_all
    ),
    INDIVIDUAL_HOUSING(
        4,
        R.string.purpose_izs
    ),
    PERSONAL_FARMING(
        5,
        R.string.purpose_lph
    ),
    GARDERING(
        7,
        R.string.purpose_sio
    ),
    FARMING(
        8,
        R.string.purpose_farm
    ),
    CAR_WASH_SERVICE(
        9,
        R.string.purpose_kpsa
    ),
    RECREATION_CENTER(
        12,
        R.string.purpose_pebo
    ),
    SOCIAL_FACILITIES(
        14,
        R.string.purpose_zhsoc
    ),
    OBJECT_SETTLEMENT(
        15,
        R.string.purpose_typical
    ),
    LOW_RISE(
        16,
        R.string.purpose_small_building
    );

    companion object
}
