/*
 * Contract for reading the position catalog as a deferred list.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import io.reactivex.Single
interface PositionRepository {
    fun get(): Single<List<PositionEntity>>

}
