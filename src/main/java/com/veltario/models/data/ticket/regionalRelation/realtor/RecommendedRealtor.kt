/*
 * Holds one recommended specialist, a flag and a list of specialists to choose from, filled by
 * Gson from the JSON keys in the SerializedName annotations.
 */
package com.veltario.models.data.ticket.regionalRelation.realtor

import com.google.gson.annotations.SerializedName

data class RecommendedRealtor(

  @SerializedName("realtor")
  private var realtor: RecommendedSpecialist?,

  @SerializedName("immutableRealtor")
  private var immutableRealtor: Boolean,

  @SerializedName("realtorsForSelect")
  val realtorsForSelect: List<RecommendedSpecialist>
)
