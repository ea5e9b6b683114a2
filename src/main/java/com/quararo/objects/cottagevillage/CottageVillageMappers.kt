package com.quararo.objects.cottagevillage

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageResponse
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalogResponse
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.cottagevillage.param.CottageVillageParamEntity
import com.core.models.data.cottagevillage.param.toDomain

object CottageVillageMapper {
    fun toEntity(response: CottageVillageResponse): CottageVillage = response.toDomain()
}

object CottageVillageParamMapper {
    fun toEntity(entity: CottageVillageParamEntity): CottageVillageParam = entity.toDomain()
}

/**
 * For example, id 5 with a null name gives null, and so does a null id. Only when both are set
 * does it give CottageVillageCatalog(id, name).
 */
object CottageVillageCatalogMapper {
    // A village without id or name is left out
    fun toEntity(response: CottageVillageCatalogResponse): CottageVillageCatalog? =
        response.id?.let { id -> response.name?.let { CottageVillageCatalog(id, it) } }
}
