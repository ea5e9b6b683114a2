/*
 * Pairs each known application with a numeric id and a short project name, both read through
 * getters.
 */
package com.veltario.models.data.application

enum class Application(
    private val id: Int,
    private val projectName: String
) {
    VELTARIO(4, "MCA"),
    RIES(2, "RA");

    fun getId(): Int = id
    fun getProjectName(): String = projectName
}
