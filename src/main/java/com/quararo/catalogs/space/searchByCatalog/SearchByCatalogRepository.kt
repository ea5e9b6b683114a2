/*
 * Keeps an Http client qualified with @SpaceHttp and declares no methods.
 */
package com.quararo.catalogs.space.searchByCatalog

import com.core.models.data.common.SpaceHttp

import network.Http

class SearchByCatalogRepository(
    @SpaceHttp private val http: Http
) {

}
