package com.quararo.catalogs.advancedsources

/**
 * Holds an AdvancedSourcesRepository and declares no members of its own.
 */
class AdvancedSourcesInteractor(
    private val advancedSourcesRepository: AdvancedSourcesRepository,
) {

    companion object
}
