/*
 * Request body serialized by Gson with an optional city id and two source labels, which keep their
 * defaults unless the caller overrides them.
 */
package com.veltario.mortgageonline.data.profile.request

import com.google.gson.annotations.SerializedName

class GetOrCreateBankProfileRequest(
  @SerializedName("city_id")
  private val cityId: Long?,
  @SerializedName("source")
  private val source: String = "Client_Mobile_APP",
  @SerializedName("advanced_source")
  private val advancedSource: String = "Ипотека онлайн"
)
