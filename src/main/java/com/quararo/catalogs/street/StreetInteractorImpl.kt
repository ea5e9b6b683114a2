package com.quararo.catalogs.street

/**
 * Depends on this package's StreetRepository interface, so BaseStreetRepositoryImpl or a subclass
 * can be supplied.
 */
class StreetInteractorImpl(
    private val streetRepository: StreetRepository
) : StreetInteractor {

}
