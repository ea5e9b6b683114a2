package com.quararo.catalogs.space.banks

/**
 * Gets its BanksRepository through the constructor, not from a global lookup.
 */
class BanksInteractor(
    private val banksRepository: BanksRepository
) {

}
