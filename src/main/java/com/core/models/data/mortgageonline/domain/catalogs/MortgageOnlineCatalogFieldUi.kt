/*
 * One catalog entry: a numeric id paired with its string value.
 */
package com.core.models.data.mortgageonline.domain.catalogs

data class MortgageOnlineCatalogFieldUi(
    val id: Long,
    val value: String
)
