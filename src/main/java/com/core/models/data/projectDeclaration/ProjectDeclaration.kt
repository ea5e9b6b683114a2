/*
 * Holds two text values, gp and filePd, in a plain value class.
 */
package com.core.models.data.projectDeclaration

data class ProjectDeclaration(
    val gp: String,
    val filePd: String
)
