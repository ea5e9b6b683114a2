/*
 * Resolves filter option visibility for a location, either as derived field flags for a filter or
 * as a nullable raw record.
 */
package com.veltario.filter

import com.core.models.data.estate.FilterOptionsVisibility

interface FilterOptionsVisibilityInteractor {
    fun get(locationId: Long, filter: SearchFilter): FilterOptionsVisibleFields
    fun getById(locationId: Long): FilterOptionsVisibility?
}
