package com.veltario.client.data.network.agencies

import com.google.gson.annotations.SerializedName

/**
 * Данные представляющие агентство
 */
class AgenciesData (
    val address: String?,
    @SerializedName("agency_id")
    val agencyId: Long?,
    val city: String?,
    val email: String?,
    val id: String?,
    val name: String?,
    val phones: String?,
    @SerializedName("prim")
    val note: String?,
    @SerializedName("show")
    val isVisible: String?,
    val site: String?,
    val status: String?,
    @SerializedName("tip")
    val type: String?,
    @SerializedName("user_id_add")
    val userIdAdded: String?,
    @SerializedName("user_id_edit")
    val userIdEdited: String?
)
