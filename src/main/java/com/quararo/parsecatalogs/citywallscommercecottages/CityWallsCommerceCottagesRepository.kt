/*
 * Turns the city wall-materials catalogue for commerce cottages into ObjectBox entities, reading
 * records either from a bundled JSON asset or from Parse objects. Both paths ask
 * wallCommerceCottagesRepository for its cached wall data and build a domain object from the
 * record plus those walls. They then convert that object to a database entity, attach the entity
 * to catalogBox and rebuild its wallCommerceCottages relation from the domain walls. The Parse
 * class name, asset path and limit are supplied as overrides for ParseCatalogRepository.
 */
package com.quararo.parsecatalogs.citywallscommercecottages

import android.content.res.AssetManager

import com.veltario.models.data.citywalls.CityWallsCommerceCottagesEntity
import com.veltario.models.data.citywalls.CityWallsResponse
import com.veltario.models.di.CityWallsCommerceCottagesBox
import com.quararo.parsecatalogs.toCityWallsCommerceCottages
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.getParseListFromAssets
import com.quararo.parsecatalogs.wallcommercecottages.WallCommerceCottagesRepository
import com.google.gson.Gson
import com.parse.ParseObject

import io.objectbox.Box
import io.reactivex.Single

class CityWallsCommerceCottagesRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @CityWallsCommerceCottagesBox override val catalogBox: Box<CityWallsCommerceCottagesEntity>,
    private val wallCommerceCottagesRepository: WallCommerceCottagesRepository,
) : ParseCatalogRepository<CityWallsResponse, CityWallsCommerceCottagesEntity> {

    override val className = "CitiesWallMaterialsCommerceCottages"
    override val assetPath = "raw/parse_cities_wall_materials.json"
    override val limit = 10_000

    /**
     * Delegates to the shared getParseListFromAssets helper, which this return type fixes to
     * CityWallsResponse.
     */
    override fun getFromAssets(): Single<List<CityWallsResponse>> {
        return getParseListFromAssets()
    }

    override fun responsesToDb(responses: List<CityWallsResponse>): List<CityWallsCommerceCottagesEntity> {
        return responses.map {
            // getFromCache is called once for every response rather than once for the whole list.
            it.toDomain(
                walls = wallCommerceCottagesRepository.getFromCache()
            )
        }.map {
            it.toCityWallsCommerceCottagesDb().also { dbEntry ->
                catalogBox.attach(dbEntry)
                dbEntry.wallCommerceCottages.apply {
                    // Clearing first leaves the relation holding exactly the walls of this domain
                    // object and nothing from before.
                    clear()
                    addAll(it.walls.map { it.toCommerceCottagesDb() })
                }
            }
        }
    }

    override fun parseObjectToEntity(parseObject: ParseObject): CityWallsCommerceCottagesEntity {
        return parseObject.toCityWallsCommerceCottages(
            wallCommerceCottagesRepository.getFromCache(),
        ).let {
            // The ParseObject path repeats the attach, clear and refill step, so both paths give
            // entities with the same relation contents.
            it.toCityWallsCommerceCottagesDb().also { dbEntry ->
                catalogBox.attach(dbEntry)
                dbEntry.wallCommerceCottages.apply {
                    clear()
                    addAll(it.walls.map { it.toCommerceCottagesDb() })
                }
            }
        }
    }
}
