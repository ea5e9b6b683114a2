/*
 * A catalog entry of id and text that toUi turns into its UI counterpart.
 */
package com.core.models.data.mortgageonline.domain.catalogs

class MortgageOnlineCatalogField(
    val id: Long,
    val value: String
) {

    fun toUi(): MortgageOnlineCatalogFieldUi {
        return MortgageOnlineCatalogFieldUi(id, value)
    }
}
