/*
 * Similar estates in the seller report, with active, deposit and sold kept as untyped Any? values.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class SellerReportSimilarEstatesData(
    @SerializedName("active")
    val isActive: Any?,
    val deposit: Any?,
    val sold: Any?,
)
