/*
 * Holds the related-city catalog in an ObjectBox box and fills it from a bundled JSON asset or
 * from Parse objects, each converted to RelatedCitiesSpaceEntity. Both lookups go through one
 * private query on riesId. The Single variant fails with NoSuchElementException when nothing
 * matches. The cache variant returns null instead and gives back only the stored row's own id.
 */
package com.quararo.parsecatalogs.relatedcities

import android.content.res.AssetManager
import com.core.models.data.relatedcities.RelatedCitiesResponse
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity_
import com.core.models.di.RelatedCitiesSpaceBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.getParseListFromAssets
import com.quararo.parsecatalogs.toRelatedCitiesSpace
import com.google.gson.Gson
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single

class RelatedCitiesRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @RelatedCitiesSpaceBox override val catalogBox: Box<RelatedCitiesSpaceEntity>
) : ParseCatalogRepository<RelatedCitiesResponse, RelatedCitiesSpaceEntity> {

    override val className = "RelatedCity"

    override val assetPath: String = "raw/parse_related_cities.json"

    override val limit = 10000

    override fun getFromAssets(): Single<List<RelatedCitiesResponse>> =
        getParseListFromAssets()

    override fun parseObjectToEntity(parseObject: ParseObject): RelatedCitiesSpaceEntity =
        parseObject.toRelatedCitiesSpace().toDb()

    override fun responsesToDb(responses: List<RelatedCitiesResponse>) =
        responses.map { it.toDomain().toDb() }

    // Город Space, связанный с городом по его riesId
    fun getByRiesId(riesId: Long): Single<RelatedCitiesSpaceEntity> =
        Single.fromCallable { findByRiesId(riesId) ?: throw NoSuchElementException("No related city for $riesId") }

    /**
     * Runs synchronously on the calling thread and returns the entity's own id, not riesId, or
     * null when no row matches.
     */
    fun getByRiesIdFromCache(riesId: Long): Long? = findByRiesId(riesId)?.id

    /**
     * Takes only the first match, so when several rows share a riesId, whichever one the query
     * returns first wins.
     */
    private fun findByRiesId(riesId: Long): RelatedCitiesSpaceEntity? =
        catalogBox.query().equal(RelatedCitiesSpaceEntity_.riesId, riesId).build().findFirst()
}
