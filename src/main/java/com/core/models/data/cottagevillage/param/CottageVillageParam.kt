package com.core.models.data.cottagevillage.param

/**
 * A village parameter (communication, infrastructure or characteristic) by id; stored as CottageVillageParamEntity.
 */
data class CottageVillageParam(
    val id: Long,
    val key: String? = null,
    val groupId: Long = 0,
    val name: String = ""
) {
    fun toDb() = CottageVillageParamEntity(id, key, groupId, name)
}

fun CottageVillageParamEntity.toDomain() = CottageVillageParam(id, key, groupId, name.orEmpty())
