/*
 * Configures the commerce-cottages wall catalog for the shared Parse catalog base. It sets the
 * Parse class name, asset file and fetch limit, and converts Parse objects and asset responses to
 * stored entities. Besides its own box, it reaches the city walls entities through that box's
 * store to find which walls belong to a city. Domain conversion of a wall entity can give null, so
 * both read methods drop entities that don't convert.
 */
package com.quararo.parsecatalogs.wallcommercecottages

import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity
import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity_
import android.content.res.AssetManager

import com.veltario.models.data.walls.Wall
import com.veltario.models.data.walls.WallCommerceCottagesEntity
import com.veltario.models.data.walls.WallResponse
import com.veltario.models.di.WallCommerceCottagesBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toWallCommerceCottages
import com.quararo.parsecatalogs.getParseListFromAssets
import com.google.gson.Gson
import com.parse.ParseObject

import io.objectbox.Box
import io.reactivex.Single

class WallCommerceCottagesRepository(
        override val gson: Gson,
        override val assetManager: AssetManager,
        @WallCommerceCottagesBox override val catalogBox: Box<WallCommerceCottagesEntity>
) : ParseCatalogRepository<WallResponse, WallCommerceCottagesEntity> {

    override val className: String = "WallMaterialsCommerceCottages"
    override val assetPath: String = "raw/parse_wall_materials.json"
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<WallResponse>> {
        return getParseListFromAssets()
    }

    override fun responsesToDb(responses: List<WallResponse>): List<WallCommerceCottagesEntity> {
        val wallCommerceEntities = arrayListOf<WallCommerceCottagesEntity>()
        responses.forEach { responce ->
            wallCommerceEntities.add(responce.toDomain().toCommerceCottagesDb())
        }
        return wallCommerceEntities
    }

    override fun parseObjectToEntity(parseObject: ParseObject): WallCommerceCottagesEntity
            = parseObject.toWallCommerceCottages().toCommerceCottagesDb()

    /** The walls of the city's commerce-cottages entries (read from the city walls catalog in the same store). */
    fun getByCityId(cityId: Long): Single<List<Wall>> = Single.fromCallable {
        // At subscription, this finds the city entries with this city id and closes the query
        // after find. It then merges their wall relations and keeps the first wall for each id, so
        // a wall shared by two entries appears once. Last, it drops walls whose conversion gives
        // null.
        catalogBox.store.boxFor(CityWallsCommerceCottagesEntity::class.java).query()
            .equal(CityWallsCommerceCottagesEntity_.cityId, cityId).build().use { it.find() }
            .flatMap { it.wallCommerceCottages }.distinctBy { it.id }.mapNotNull { it.toDomain() }
    }

    fun getFromCache(): List<Wall> {
        val walls = arrayListOf<Wall>()
        catalogBox.all.forEach {
            it.toDomain()?.also { wall -> walls.add(wall) }
        }
        return walls
    }
}
