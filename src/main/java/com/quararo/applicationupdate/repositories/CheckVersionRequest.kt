/*
 * Request body for the version check; Gson writes the app version, OS version and project number
 * under the SerializedName keys, not the property names.
 */
package com.quararo.applicationupdate.repositories

import androidx.annotation.Keep
import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

@Keep
internal data class CheckVersionRequest(
  @SerializedName("currentVersion")
  private val applicationVersion: String,
  @SerializedName("OSVersion")
  private val OSVersion: String,
  @SerializedName("project")
  private val project: Int
) : SpaceRequestBody()
