/*
 * Gson-filled wrapper that exposes only an organization's full name string.
 */
package com.core.models.data.dadata.organizations

import com.google.gson.annotations.SerializedName

class OrganizationNameResponse {
    @SerializedName("full")
    lateinit var full : String
        private set
}
