package com.quararo.applicationupdate.repositories

import androidx.annotation.Keep
import com.core.stuffs.boolean_.orFalse
import com.google.gson.annotations.SerializedName

@Keep
internal data class CheckVersionResponse(
  @SerializedName("isMaintained")
  private val isMaintained: Boolean? = null,
  @SerializedName("maxVersion")
  private val maxVersion: String? = null,
  @SerializedName("description")
  private val description: String? = null,
  @SerializedName("isUpdateRequired")
  private val isUpdateRequired: Boolean? = null
) {

  /**
   * Missing flags become false and a missing description becomes empty; isActual is true only when
   * all three of isMaintained, description and isUpdateRequired were absent, e.g. a reply carrying
   * only maxVersion.
   */
  fun toDomain() = VersionInfo(
    isMaintained = isMaintained.orFalse(),
    description = description.orEmpty(),
    isUpdateRequired = isUpdateRequired.orFalse(),
    latestAppVersion = maxVersion,
    isActual = isMaintained == null && description == null && isUpdateRequired == null
  )
}
