/*
 * Reads per-city filter option visibility from an ObjectBox box and converts the stored entity to
 * its domain model, falling back to a default that shows every option when the city has no stored
 * row.
 */
package com.quararo.catalogs.estatefilter

import com.core.models.data.estate.FilterOptionsVisibility
import com.core.models.data.estate.FilterOptionsVisibilityEntity
import com.core.models.data.estate.FilterOptionsVisibilityEntity_
import com.core.models.di.FilterOptionsVisibilityBox
import io.objectbox.Box

class FilterOptionsVisibilityRepository(
  @FilterOptionsVisibilityBox private val filterOptionsVisibilityBox: Box<FilterOptionsVisibilityEntity>
) {
  /**
   * If several rows share the cityId, the first one found is used, and use closes the query before
   * mapping. For cityId 5 with no row, the result is the all-true default carrying cityId 5.
   */
  fun getById(cityId: Long): FilterOptionsVisibility =
      filterOptionsVisibilityBox.query().equal(FilterOptionsVisibilityEntity_.cityId, cityId)
          .build()
          .use { it.find() }
          .firstOrNull()
          ?.toDomain() ?: filterOptionsVisibility(cityId)

  /**
   * Default: every option is shown.
   */
  private fun filterOptionsVisibility(cityId: Long) = FilterOptionsVisibility(
      cityId = cityId,
      classCottages = true,
      streetFlats = true,
      actionRent = true,
      classFlats = true,
      streetOffices = true,
      classGarages = true,
      houseFlats = true,
      houseCottages = true,
      houseOffices = true,
      streetCottages = true,
      classJk = true,
      classOffices = true,
      actionSale = true,
      actionLease = true,
      actionBuy = true
  )
}
