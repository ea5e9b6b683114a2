/*
 * View counts for the seller report, split by app and site, both nullable.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class SellerReportViewsData(
    @SerializedName("app")
    val application: Int?,
    val site: Int?,
)
