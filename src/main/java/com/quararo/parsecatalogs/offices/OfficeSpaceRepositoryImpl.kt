/*
 * Supplies the office catalog's settings and converters to the shared Parse catalog contract.
 * Reading the asset is handed to getParseListFromAssets. Both asset responses and live Parse
 * objects become OfficeSpaceEntity rows by way of a domain form.
 */
package com.quararo.parsecatalogs.offices

import android.content.res.AssetManager
import com.core.models.di.OfficeSpaceBox
import com.veltario.models.data.offices.OfficeSpaceEntity
import com.veltario.models.data.offices.OfficeSpaceResponse
import com.quararo.parsecatalogs.getParseListFromAssets
import com.quararo.parsecatalogs.toOfficeSpace
import com.google.gson.Gson
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single
import org.json.JSONException

class OfficeSpaceRepositoryImpl(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @OfficeSpaceBox override val catalogBox: Box<OfficeSpaceEntity>
) : OfficeSpaceRepository {

    override val className = "Offices"

    override val assetPath: String = "raw/parse_offices.json"

    override val limit = 10000

    override fun getFromAssets(): Single<List<OfficeSpaceResponse>> =
        getParseListFromAssets()

    /**
     * Each response is turned into its domain form first and then into a row, so both sources
     * share one path into the database.
     */
    override fun responsesToDb(responses: List<OfficeSpaceResponse>): List<OfficeSpaceEntity> =
        responses.map { it.toDomain().toDb() }

    /**
     * Declared as throwing JSONException, which Java callers must then handle.
     */
    @Throws(JSONException::class)
    override fun parseObjectToEntity(parseObject: ParseObject): OfficeSpaceEntity =
        parseObject.toOfficeSpace().toDb()

}
