/*
 * Supplies the call-out settings catalog to the shared ParseCatalogRepository contract. It names
 * the remote class and the bundled JSON asset, and turns both Parse objects and asset responses
 * into CallOutSettingsEntity rows for the injected ObjectBox box. Asset reading is wrapped in a
 * Single and decoded with the injected Gson.
 */
package com.quararo.parsecatalogs.calloutsettings

import android.content.res.AssetManager
import com.core.models.data.common.ParseResponse
import com.veltario.models.data.calloutsettings.CallOutSettingsEntity
import com.veltario.models.data.calloutsettings.CallOutSettingsResponse
import com.veltario.models.di.CallOutSettingsBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toCallOutSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single
import java.io.InputStreamReader

class CallOutSettingsRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,

    @CallOutSettingsBox
    override val catalogBox: Box<CallOutSettingsEntity>
) : ParseCatalogRepository<CallOutSettingsResponse, CallOutSettingsEntity> {

    override val className = "CallOutSettings"
    override val assetPath = "raw/parse_call_out_settings.json"
    override val limit = 10000

    /**
     * Converts each response in two steps, first to the domain model and then to the database
     * entity. The output keeps the order and size of the input, so an empty list gives an empty
     * list.
     */
    override fun responsesToDb(responses: List<CallOutSettingsResponse>): List<CallOutSettingsEntity> {
        return responses
            .map { it.toDomain().toDb() }
    }

    override fun parseObjectToEntity(parseObject: ParseObject): CallOutSettingsEntity {
        return parseObject.toCallOutSettings().toDb()
    }

    /**
     * Nothing is opened until subscription. use closes the reader and the asset stream even when
     * parsing throws, and any exception reaches the subscriber as an error. The anonymous
     * TypeToken keeps the generic list type, so Gson decodes elements as CallOutSettingsResponse.
     */
    override fun getFromAssets(): Single<List<CallOutSettingsResponse>> {
        return Single.fromCallable {
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<ParseResponse<List<CallOutSettingsResponse>>>(
                    reader,
                    object : TypeToken<ParseResponse<List<CallOutSettingsResponse>>>() {}.type
                ).data
            }
        }
    }
}
