/*
 * Gson-mapped pair of an entity id and an integer entity code, both nullable with null defaults.
 */
package com.core.models.data.feedbackspecialist.search

import com.google.gson.annotations.SerializedName

data class EntitiesItem(

    @SerializedName("entityId")
    val entityId: Long? = null,

    @SerializedName("entity")
    val entity: Int? = null

)
