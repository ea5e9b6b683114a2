/*
 * Two SpaceMnemonic owner kinds with ids 1 and 2, each linked to a string resource, plus an empty
 * companion object.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class OwnerType(
    override val id: Long,
    override val res: Int
) : SpaceMnemonic {
    DEVELOPER(
        1,
        R.string.flat_from_builder
    ),
    CONTRACTOR(
        2,
        R.string.flat_from_contractor
    );

    companion object
}
