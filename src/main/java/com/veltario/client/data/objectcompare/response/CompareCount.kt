/*
 * Holds the active and inactive counts for one deal type in the compare count response.
 */
package com.veltario.client.data.objectcompare.response

import com.google.gson.annotations.SerializedName

data class CompareCount(@SerializedName("active") val active : Int,
                        @SerializedName("inactive") val inactive : Int)
