/*
 * Furniture options for a flat, each pairing a numeric id, from 1 to 7 in declaration order, with
 * a label string resource.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Furniture a flat is let with.
 */
enum class Staffing(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    /**
     * EMPTY, with id 1, is a chosen option meaning no furniture.
     */
    EMPTY(1, R.string.estate_stuff_nothing),
    KITCHEN_SET(2, R.string.estate_stuff_kitchen),
    KITCHEN_TABLE(3, R.string.shared_kitchen_table),
    CHAIRS(4, R.string.shared_chairs),
    SOFA(5, R.string.shared_sofa),
    BED(6, R.string.shared_bed),
    CUPBOARD(7, R.string.shared_cupboard);

}
