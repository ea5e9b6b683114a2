/*
 * Holds a ParseCitiesCatalogRepository and declares no members of its own.
 */
package com.quararo.parsecatalogs.city

import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository

class CitySpaceInteractor(
    private val parseCitiesCatalogRepository: ParseCitiesCatalogRepository
)
