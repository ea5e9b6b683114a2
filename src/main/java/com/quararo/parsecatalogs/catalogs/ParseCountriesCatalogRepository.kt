/*
 * Supplies the country catalog to ParseCatalogRepository with its remote class name, asset path
 * and limit. It converts Parse objects and bundled JSON responses into CountrySpaceEntity rows for
 * the injected box. Unlike the other catalogs here, asset responses are filtered before they are
 * converted.
 */
package com.quararo.parsecatalogs.catalogs

import android.content.res.AssetManager
import com.core.models.data.common.ParseResponse
import com.core.models.data.country.CountrySpaceEntity
import com.core.models.data.country.CountrySpaceResponse
import com.core.models.di.CountrySpaceBox
import com.core.stuffs.numbers.isNotNullOrZero
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toCountrySpace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single
import java.io.InputStreamReader

class ParseCountriesCatalogRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,

    @CountrySpaceBox
    override val catalogBox: Box<CountrySpaceEntity>
) : ParseCatalogRepository<CountrySpaceResponse, CountrySpaceEntity> {

    override val className = "Country"
    override val assetPath = "raw/parse_countries.json"
    override val limit = 10000

    override fun parseObjectToEntity(parseObject: ParseObject): CountrySpaceEntity {
        return parseObject.toCountrySpace().toDb()
    }

    override fun responsesToDb(responses: List<CountrySpaceResponse>): List<CountrySpaceEntity> {
        return responses
            .filter { it.idFromCatalog.isNotNullOrZero() }
            .map {
                it
                    .toDomain()
                    .toDb()
            }
    }

    /**
     * Deferred until subscription. Errors from opening or decoding the asset surface as the
     * Single's error, and use closes the reader either way.
     */
    override fun getFromAssets(): Single<List<CountrySpaceResponse>> {
        return Single.fromCallable {
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<ParseResponse<List<CountrySpaceResponse>>>(
                    reader,
                    object : TypeToken<ParseResponse<List<CountrySpaceResponse>>>() {}.type
                ).data
            }
        }
    }
}
