package com.fenritro.base

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField

/**
 * A value of a mortgage questionnaire catalog as an option of the old selector.
 */
fun MortgageOnlineCatalogField.toSelectorItem(): SelectorItem = SelectorItem(id, value)
