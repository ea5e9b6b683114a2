/*
 * Optional search filters, serialized by Gson: a list of entity items and a published flag, both
 * null by default.
 */
package com.core.models.data.feedbackspecialist.search

import com.google.gson.annotations.SerializedName

data class SearchValues(

    @SerializedName("entities")
    val entities: List<EntitiesItem>? = null,

    @SerializedName("isPublished")
    val isPublished: Boolean? = null

)
