/*
 * Holds either a chosen catalog entry or nothing, which CatalogValue turns into text, an id or
 * null.
 */
package com.veltario.client.features.mortgageonline.data

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi

sealed class SelectableFieldCatalogValue {
    class Value(val field: MortgageOnlineCatalogFieldUi) : SelectableFieldCatalogValue()
    object Empty : SelectableFieldCatalogValue()
}
