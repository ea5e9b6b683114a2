package com.core.models.data.cottagevillage.catalog

import com.google.gson.annotations.SerializedName

/**
 * A village of v2/newcottages/list: its id and name.
 */
class CottageVillageCatalogResponse(
    @SerializedName("newcottage_id") val id: Long?,
    @SerializedName("newcottage_name") val name: String?
)
