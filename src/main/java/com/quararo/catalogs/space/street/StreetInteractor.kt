package com.quararo.catalogs.space.street

/**
 * A class, not the same type as the StreetInteractor interface in com.quararo.catalogs.street; it
 * wraps the space StreetRepository.
 */
class StreetInteractor(
    private val streetRepository: StreetRepository
) {

}
