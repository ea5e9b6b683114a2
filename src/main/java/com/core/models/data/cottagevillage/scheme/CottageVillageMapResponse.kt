/*
 * Gson-mapped payload carrying a schema file reference and a host, both null when the JSON omits
 * them; equality, hashing and the text form use exactly these two fields.
 */
package com.core.models.data.cottagevillage.scheme

import com.google.gson.annotations.SerializedName

class CottageVillageMapResponse {

    @SerializedName("schema_file")
    val schemaFile: String? = null

    @SerializedName("host")
    val host: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CottageVillageMapResponse) return false

        if (schemaFile != other.schemaFile) return false
        if (host != other.host) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two instances with both fields null hash alike.
        var result = schemaFile?.hashCode() ?: 0
        result = 31 * result + (host?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CottageVillageMapResponse(schemaFile=$schemaFile, host=$host)"
    }
}
