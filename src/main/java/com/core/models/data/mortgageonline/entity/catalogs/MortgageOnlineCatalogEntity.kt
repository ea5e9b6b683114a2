/*
 * Keeps one list of mortgage online catalog fields as an ObjectBox record.
 */
package com.core.models.data.mortgageonline.entity.catalogs

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import io.objectbox.annotation.Entity

@Entity
class MortgageOnlineCatalogEntity(
    var id: Long,
    val values: List<MortgageOnlineCatalogField>
)
