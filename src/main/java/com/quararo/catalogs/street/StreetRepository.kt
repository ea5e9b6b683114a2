package com.quararo.catalogs.street

/**
 * Implemented by BaseStreetRepositoryImpl. StreetInteractorImpl depends on this interface, not on
 * the open class.
 */
interface StreetRepository {

}
