/*
 * Asks the server whether a city has the space feature for a project and app version, and keeps an
 * answer as a boolean in key-value storage. The network check and the stored flag are separate
 * steps: the two-argument isSpaceCity fetches, putIsSpaceCity stores, and the no-argument
 * isSpaceCity reads whatever was stored last.
 */
package com.veltario.authorizationspace.spaceenabled

import android.content.Context
import com.core.stuffs.compat.getAppVersion
import com.core.stuffs.network.FilterBuilder
import com.quararo.applicationupdate.projects.Project
import com.dratatix.KeyValueStorage
import com.dratatix.getBoolean
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

class CitiesWithEnabledSpaceRepository(
    private val http: Http, private val context: Context, private val keyValueStorage: KeyValueStorage
) {
    fun isSpaceCity(
        cityId: Long, project: Project
    ): Single<Boolean> = Single.defer {
        http.get<Single<IsSpaceEnabledResponse>>("v1/mobile/city-version", null,
                builder = {
                    with(QueriesBuilders(this)) {
                        val filterBuilder = FilterBuilder()

                        // All three conditions go into one "and" group, so a match needs the
                        // project, a version at or below this app's, and the city.
                        filterBuilder.and {
                            filterBuilder.equals("project", project.projectName)
                            filterBuilder.lessOrEquals("app_version", context.getAppVersion())
                            filterBuilder.equals("city_id", cityId)
                        }

                        to("filter", filterBuilder.build())
                    }
                })
            .map { it.isEnabled }
    }

    fun putIsSpaceCity(isEnable: Boolean): Completable = Completable.fromCallable { keyValueStorage.putBoolean(IS_SPACE_CITY_ENABLED, isEnable) }

    fun isSpaceCity(): Boolean = keyValueStorage.getBoolean(IS_SPACE_CITY_ENABLED)

    companion object {
        const val IS_SPACE_CITY_ENABLED = "IS_SPACE_CITY_ENABLED"
    }
}
