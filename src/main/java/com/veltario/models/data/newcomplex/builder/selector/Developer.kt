/*
 * Domain form of a developer; toDb copies the id and title into its entity.
 */
package com.veltario.models.data.newcomplex.builder.selector

data class Developer(
    val id: Long,
    val title: String
) {
    fun toDb() = DeveloperEntity(id = id, title = title)
}
