/*
 * Top-level seller report with advert, showings, similar estates and views sections plus a
 * favorites count, all nullable.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class SellerReportData(
    val advert: SellerReportAdvertData?,
    val favorites: Int?,
    @SerializedName("shows")
    val showings: SellerReportShowingData?,
    @SerializedName("similar_objects")
    val similarEstates: SellerReportSimilarEstatesData?,
    val views: SellerReportViewsData?,
)
