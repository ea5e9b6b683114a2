/*
 * JSON form of a catalog entry; toModel replaces a missing name with an empty string.
 */
package com.veltario.models.data.newcomplex.catalog

import com.google.gson.annotations.SerializedName

class NewComplexCatalogResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    private val name: String?
) {
    fun toModel() = NewComplexCatalog(id = id, name = name.orEmpty())
}
