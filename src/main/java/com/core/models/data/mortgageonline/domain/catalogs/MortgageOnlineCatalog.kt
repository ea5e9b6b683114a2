/*
 * Holds an identified list of catalog fields; toDb passes the id and values into a
 * MortgageOnlineCatalogEntity.
 */
package com.core.models.data.mortgageonline.domain.catalogs

import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity

class MortgageOnlineCatalog(
    private val id: Long,
    val values: List<MortgageOnlineCatalogField>
) {

    fun toDb() = MortgageOnlineCatalogEntity(id, values)
}
