/*
 * Domain form of a deals member option; toDb copies it field for field into its stored entity.
 */
package com.veltario.models.data.dealsmembers

data class DealsMembers(
    val id: Long,
    val title: String,
    val value: Int,
    val officeIds: List<Long>?
) {
    fun toDb() = DealsMembersEntity(id = id, title = title, value = value, officeIds = officeIds)
}
