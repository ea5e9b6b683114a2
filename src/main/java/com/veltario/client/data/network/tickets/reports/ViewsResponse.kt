package com.veltario.client.data.network.tickets.reports

import com.google.gson.annotations.SerializedName

/**
 * View counts split into site and app, read from keys of the same name.
 */
class ViewsResponse(
    @SerializedName("site") val site: Int,
    @SerializedName("app") val app: Int
)
