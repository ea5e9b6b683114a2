package com.core.models.data.projectDeclaration

import com.google.gson.annotations.SerializedName

data class ProjectDeclarationResponse(
    @SerializedName("gp")
    private val gp: String,
    @SerializedName("file_pd")
    private val filePd: String
) {
    /**
     * Both values pass through unchanged and in the same order.
     */
    fun toDomain(): ProjectDeclaration {
        return ProjectDeclaration(gp, filePd)
    }
}
