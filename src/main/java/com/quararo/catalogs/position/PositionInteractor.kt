/*
 * Position catalog access for callers, exposing only the stored list.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import io.reactivex.Single
interface PositionInteractor {
    /** The stored catalog. */
    fun get(): Single<List<PositionEntity>>

}
