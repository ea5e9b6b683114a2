package com.quararo.catalogs.tract

/**
 * Implemented by BaseTractRepositoryImpl.
 */
interface TractRepository {

}
