/*
 * Keeps a SearchByCatalogRepository as its only state and declares no methods.
 */
package com.quararo.catalogs.space.searchByCatalog

class SearchByCatalogInteractor(
    private val searchByCatalogRepository: SearchByCatalogRepository
) {

}
