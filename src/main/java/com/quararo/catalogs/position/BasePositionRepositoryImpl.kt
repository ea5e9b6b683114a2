/*
 * Reads the stored position catalog from its ObjectBox box.
 */
package com.quararo.catalogs.position

import io.reactivex.Single
import com.core.models.data.specialist.position.PositionEntity
import com.core.models.di.PositionBox

import io.objectbox.Box

open class BasePositionRepositoryImpl(
    @PositionBox private val positionBox: Box<PositionEntity>
): PositionRepository {
    /**
     * fromCallable defers loading every stored entity until subscription.
     */
    override fun get(): Single<List<PositionEntity>> = Single.fromCallable { positionBox.all }
}
