/*
 * Holds one catalog entry's id and text and converts them to the domain
 * MortgageOnlineCatalogField.
 */
package com.core.models.data.mortgageonline.response.catalogs

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField

class MortgageOnlineCatalogFieldResponse(
    private val id: Long,
    private val value: String
) {
    fun toDomain() = MortgageOnlineCatalogField(id, value)
}
