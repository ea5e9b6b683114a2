/*
 * Supplies the currency catalog to ParseCatalogRepository with its remote class name, bundled JSON
 * asset path and limit. It converts Parse objects and decoded asset responses into
 * CurrencySpaceEntity rows stored in the injected box. Each conversion is one-to-one, with no
 * filtering.
 */
package com.quararo.parsecatalogs.catalogs

import android.content.res.AssetManager
import com.core.models.data.common.ParseResponse
import com.core.models.data.currency.CurrencySpaceEntity
import com.core.models.data.currency.CurrencySpaceResponse
import com.core.models.di.CurrencySpaceBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toCurrencySpace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single
import java.io.InputStreamReader

class ParseCurrenciesCatalogRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,

    @CurrencySpaceBox
    override val catalogBox: Box<CurrencySpaceEntity>
) : ParseCatalogRepository<CurrencySpaceResponse, CurrencySpaceEntity> {

    override val className = "Currency"
    override val assetPath = "raw/parse_currencies.json"
    override val limit = 10000

    /**
     * Converts a single remote object through toCurrencySpace to the domain model, then to its
     * database entity.
     */
    override fun parseObjectToEntity(parseObject: ParseObject): CurrencySpaceEntity {
        return parseObject.toCurrencySpace().toDb()
    }

    override fun responsesToDb(responses: List<CurrencySpaceResponse>): List<CurrencySpaceEntity> {
        return responses
            .map { it.toDomain().toDb() }
    }

    /**
     * Reads the asset lazily inside fromCallable and closes the reader through use even on
     * failure. The anonymous TypeToken subclass keeps the full generic type that erasure would
     * otherwise lose, so list elements decode as CurrencySpaceResponse rather than generic maps.
     */
    override fun getFromAssets(): Single<List<CurrencySpaceResponse>> {
        return Single.fromCallable {
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<ParseResponse<List<CurrencySpaceResponse>>>(
                    reader,
                    object : TypeToken<ParseResponse<List<CurrencySpaceResponse>>>() {}.type
                ).data
            }
        }
    }
}
