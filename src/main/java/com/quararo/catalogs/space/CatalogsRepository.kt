/*
 * Reads catalog values through internal business calls named in
 * MobileInternalBusiness.catalogsMethod, sent on the Http bound as SpaceHttp, where search packs
 * the catalog id and query into a CatalogSearchRequest.
 */
package com.quararo.catalogs.space

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import network.Http

class CatalogsRepository(
   @SpaceHttp private val spaceHttp: Http
) {
    /**
     * Sends the method alone, without request params.
     */
    fun getAdvancedSources(): Single<List<CatalogValue>> =
        spaceHttp.internalBusinessCall(MobileInternalBusiness.catalogsMethod.getAdvancedSources)

    /** The values of the catalog whose name holds the query. */
    fun search(catalog: Catalog, query: String): Single<List<CatalogValue>> =
        spaceHttp.internalBusinessCall(
            MobileInternalBusiness.catalogsMethod.searchByCatalog,
            params = CatalogSearchRequest(catalog.id, query)
        )

    companion object {

    }
}
