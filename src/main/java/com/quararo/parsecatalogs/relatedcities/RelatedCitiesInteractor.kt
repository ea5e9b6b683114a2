package com.quararo.parsecatalogs.relatedcities

/**
 * Holds the repository privately and declares no members of its own.
 */
class RelatedCitiesInteractor(
    private val relatedCitiesRepository: RelatedCitiesRepository
) {


}
