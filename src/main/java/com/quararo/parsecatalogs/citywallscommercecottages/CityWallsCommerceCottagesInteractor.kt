/*
 * Keeps a CityWallsCommerceCottagesRepository privately and declares no members that use it.
 */
package com.quararo.parsecatalogs.citywallscommercecottages

class CityWallsCommerceCottagesInteractor(
    private val cityWallsCommerceCottagesRepository: CityWallsCommerceCottagesRepository
)
