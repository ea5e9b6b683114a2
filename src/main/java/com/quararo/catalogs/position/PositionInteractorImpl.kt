/*
 * Passes position catalog requests straight to PositionRepository without changing the result.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import io.reactivex.Single
class PositionInteractorImpl(
    private val positionRepository: PositionRepository
) : PositionInteractor {
    override fun get(): Single<List<PositionEntity>> = positionRepository.get()

}
