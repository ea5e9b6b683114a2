package com.quararo.catalogs.position

/**
 * Receives whichever PositionRepository implementation the scope binds to the interface.
 */
class PositionInteractorImpl(
    private val positionRepository: PositionRepository
) : PositionInteractor {

}
