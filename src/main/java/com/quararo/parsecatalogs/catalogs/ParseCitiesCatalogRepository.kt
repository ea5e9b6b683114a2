/*
 * Supplies the city catalog to ParseCatalogRepository: its remote class name, bundled JSON asset,
 * a limit of 50000, and conversions from Parse objects and asset responses to CitySpaceEntity rows
 * in the injected box. It also overrides checkCatalog so that a box holding at most one city
 * counts as empty. Asset reading is deferred into a Single and decoded with the injected Gson.
 */
package com.quararo.parsecatalogs.catalogs

import android.content.res.AssetManager
import com.core.models.data.city.CitySpaceEntity
import com.core.models.data.city.CitySpaceResponse
import com.core.models.data.city.SearchCitySpaceEntity
import com.core.models.data.common.ParseResponse
import com.core.models.data.common.SpaceHttp
import com.core.models.data.exceptions.CatalogCacheIsEmptyException
import com.core.models.di.CitySpaceBox
import com.core.models.di.SearchCitiesSpaceBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toCitySpace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import java.io.InputStreamReader
import network.Http

@Suppress("DEPRECATION")
class ParseCitiesCatalogRepository(
    @SpaceHttp
    private val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,

    @CitySpaceBox
    override val catalogBox: Box<CitySpaceEntity>,

    @SearchCitiesSpaceBox
    private val searchCityBox: Box<SearchCitySpaceEntity>
) : ParseCatalogRepository<CitySpaceResponse, CitySpaceEntity> {

    override val className = "City"
    override val assetPath = "raw/parse_cities.json"
    override val limit = 50000

    override fun parseObjectToEntity(parseObject: ParseObject): CitySpaceEntity {
        return parseObject.toCitySpace().toDb()
    }

    override fun responsesToDb(responses: List<CitySpaceResponse>): List<CitySpaceEntity> {
        return responses
            .map { it.toDomain().toDb() }
    }

    /**
     * Counts rows only when subscribed. With 0 or 1 entities the Completable fails with
     * CatalogCacheIsEmptyException naming this class, and with 2 or more it completes. A box with
     * a single row is therefore treated like an empty one.
     */
    override fun checkCatalog(): Completable {
        return Completable.fromCallable {
            if (catalogBox.count() <= 1)
                throw CatalogCacheIsEmptyException("Catalog ${ParseCitiesCatalogRepository::class.simpleName} is empty")
        }
    }

    /**
     * Opens the asset only on subscription and returns the data field of the decoded
     * ParseResponse. use closes the reader whether or not Gson succeeds, and a failure is
     * delivered as the Single's error.
     */
    override fun getFromAssets(): Single<List<CitySpaceResponse>> {
        return Single.fromCallable {
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<ParseResponse<List<CitySpaceResponse>>>(
                    reader,
                    object : TypeToken<ParseResponse<List<CitySpaceResponse>>>() {}.type
                ).data
            }
        }
    }
}
