/*
 * Advert statistics for the seller report, with by_mass_media kept as an untyped Any?.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class SellerReportAdvertData(
    @SerializedName("by_mass_media")
    val byMassMedia: Any?,
    val total: Int?,
)
