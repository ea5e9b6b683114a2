/*
 * Binds the shared Parse catalog contract to office responses and office entities, adding no
 * members.
 */
package com.quararo.parsecatalogs.offices

import com.veltario.models.data.offices.OfficeSpaceEntity
import com.veltario.models.data.offices.OfficeSpaceResponse
import com.quararo.parsecatalogs.base.ParseCatalogRepository

interface OfficeSpaceRepository : ParseCatalogRepository<OfficeSpaceResponse, OfficeSpaceEntity>
