/*
 * Holds three optional rule links that Gson reads from JSON keys and copies them into a RulesLinks
 * domain object, renaming two fields; a missing link stays null.
 */
package com.veltario.client.data.network.rules

import com.veltario.client.data.rules.RulesLinks
import com.google.gson.annotations.SerializedName

class RulesLinksResponse(
    @SerializedName("user_agreement")
    val userTerms: String?,
    @SerializedName("processing_of_personal_data")
    val processingPersonalData: String?,
    @SerializedName("personal_data_of_users")
    val personalUsersData: String?
)

fun RulesLinksResponse.toDomain() = RulesLinks(
    userTerms = userTerms,
    personalDataPolicy = processingPersonalData,
    storageData = personalUsersData
)
