/*
 * Fetches from the SPACE service the version this build should update to, and keeps a per-version
 * count of how often an update was advised. getVersion is deferred, so the installed versionName
 * and the OS release are read only when the Single is subscribed. Its response is mapped to
 * VersionInfo. The display counters live in keyValueStorage under keys built from the version
 * string, and getNumberOfDisplays and putNumberOfDisplays share the same key scheme.
 */
package com.quararo.applicationupdate.repositories

import android.content.Context
import android.os.Build
import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import com.quararo.applicationupdate.projects.Project
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class CheckVersionRepository(
  private val context: Context,
  private val keyValueStorage: KeyValueStorage,
  private val gson: Gson,
  @SpaceHttp private val spaceHttp: Http
) {

  /** Asks the SPACE catalogs which version this build should update to. */
  fun getVersion(): Single<VersionInfo> = Single.defer {
    val service = SpaceService.MobileBusiness
    val request = CheckVersionRequest(
      context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
      Build.VERSION.RELEASE.orEmpty(),
      Project.VELTARIO.id
    )
    // The relative path is empty; the target service and catalog method travel inside the body
    // built by SpaceRequest.create.
    spaceHttp.post<Single<CheckVersionResponse>>("") {
      jsonBody(SpaceRequest.create(service, service.catalogsMethod.getApplicationVersionToUpdate, request))
    }.map { it.toDomain() }
  }

  /** How many times the update to this version was advised; kept per version. */
  fun getNumberOfDisplays(version: String?): Int = keyValueStorage.getInt(displaysKey(version)) ?: 0

  /**
   * Stores the count as given with no clamping, so callers read the old value and pass the new
   * one.
   */
  fun putNumberOfDisplays(version: String?, count: Int) = keyValueStorage.putInt(displaysKey(version), count)

  /**
   * For example, version "2.1" gives "recommended_update_displays_2.1"; a null version and an
   * empty one map to the same key and share one counter.
   */
  private fun displaysKey(version: String?) = "recommended_update_displays_${version.orEmpty()}"

  companion object
}
