/*
 * Holds a catalog id and its entries, and converts both to a MortgageOnlineCatalog with each entry
 * mapped in order.
 */
package com.core.models.data.mortgageonline.response.catalogs

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalog

class MortgageOnlineCatalogResponse(
    private val id: Long,
    private val values: List<MortgageOnlineCatalogFieldResponse>
) {
    fun toDomain() = MortgageOnlineCatalog(id, values.map { it.toDomain() })
}
