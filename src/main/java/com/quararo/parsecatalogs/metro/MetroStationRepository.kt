/*
 * Keeps metro stations in an ObjectBox box and supplies the class name, asset path, limit and
 * converters that ParseCatalogRepository needs to load them from a bundled JSON asset or from
 * Parse objects. Each response or Parse object becomes a domain Metro and then an entity. Reads
 * are keyed by city id: one returns domain stations in a Single, another returns station ids
 * synchronously, and a third loads stations for a list of ids.
 */
package com.quararo.parsecatalogs.metro

import android.content.res.AssetManager
import com.core.models.di.MetroSpaceBox
import com.core.models.objectbox.RxQuery
import com.core.models.objectbox.mapList
import com.core.models.objectbox.singlesByIds
import com.veltario.models.data.metro.Metro
import com.veltario.models.data.metro.MetroEntity
import com.veltario.models.data.metro.MetroEntity_
import com.veltario.models.data.metro.MetroResponse
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.getParseListFromAssets
import com.quararo.parsecatalogs.toMetro
import com.google.gson.Gson
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single

class MetroStationRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @MetroSpaceBox override val catalogBox: Box<MetroEntity>
) : ParseCatalogRepository<MetroResponse, MetroEntity> {
    override val className: String = "Metro"
    override val assetPath: String = "raw/parse_metro_stations.json"
    override val limit: Int = 10_000

    override fun getFromAssets(): Single<List<MetroResponse>> {
        return getParseListFromAssets()
    }

    override fun responsesToDb(responses: List<MetroResponse>): List<MetroEntity> {
        return responses.map { it.toDomain().toDb() }
    }

    override fun parseObjectToEntity(parseObject: ParseObject): MetroEntity = parseObject.toMetro().toDb()

    fun getByCityId(ID: Long, query: String): Single<List<Metro>> {
        // The cityId match runs inside the database query, while the case-insensitive substring
        // test on stationName runs as a filter over the rows that match.
        return RxQuery.single(catalogBox.query().equal(MetroEntity_.cityId, ID).filter {
            it.stationName.contains(query, true)
        }).mapList { it.toDomain() }
    }

    fun getIdsByCityId(cityID: Long): List<Long> {
        val list = catalogBox.query().equal(MetroEntity_.cityId, cityID).build().find()
        // Returns each matched entity's stationId field.
        return list.map { it.stationId }
    }

    fun getSinglesByIds(ids: List<Long>): Single<List<Metro>> {
        return catalogBox.singlesByIds(ids).mapList { it.toDomain() }
    }
}
