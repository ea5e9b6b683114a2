/*
 * One general plan item as Gson reads it, with defaults of zero, an empty name and a null link,
 * mapped to a domain GeneralPlan.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

import com.core.stuffs.string.empty
import com.google.gson.annotations.SerializedName

data class GeneralPlansResponse constructor(
    @SerializedName("id")
    private var id: Long = 0L,
    @SerializedName("name")
    private var name: String = String.empty(),
    @SerializedName("projectDeclarationLink")
    private var projectDeclarationLink: String? = null,
) {

    /**
     * newComplexId is not passed, so it takes GeneralPlan's own default.
     */
    fun toDomain(): GeneralPlan = GeneralPlan(
        id = id,
        name = name,
        projectDeclarationLink = projectDeclarationLink
    )
}
