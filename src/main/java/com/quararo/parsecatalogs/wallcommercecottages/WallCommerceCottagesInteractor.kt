package com.quararo.parsecatalogs.wallcommercecottages

/**
 * Holds only the repository and declares no methods of its own.
 */
class WallCommerceCottagesInteractor(
        private val wallCommerceCottagesRepository: WallCommerceCottagesRepository
)
