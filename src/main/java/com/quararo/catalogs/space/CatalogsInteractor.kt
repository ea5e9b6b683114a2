package com.quararo.catalogs.space

/**
 * Gets its CatalogsRepository through the constructor, not from a global lookup.
 */
class CatalogsInteractor(
    private val catalogsRepository: CatalogsRepository,
) {
}
