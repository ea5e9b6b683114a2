/*
 * Concrete position repository that passes its box to BasePositionRepositoryImpl and adds nothing.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import com.core.models.di.PositionBox

import io.objectbox.Box

class PositionRepositoryImpl(
    @PositionBox positionBox: Box<PositionEntity>
): BasePositionRepositoryImpl(
    positionBox = positionBox
)
