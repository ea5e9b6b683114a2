package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import com.core.models.di.PositionBox

import io.objectbox.Box

/**
 * Open so that PositionRepositoryImpl can extend it with the same box.
 */
open class BasePositionRepositoryImpl(
    @PositionBox private val positionBox: Box<PositionEntity>
): PositionRepository
