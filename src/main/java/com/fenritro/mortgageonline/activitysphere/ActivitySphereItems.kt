/*
 * Makes a mortgage catalog field a selector option, with its value as the text.
 */
package com.fenritro.mortgageonline.activitysphere

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.fenritro.base.SelectorItem

internal fun activitySphereToItem(activitySphere: MortgageOnlineCatalogField): SelectorItem =
    SelectorItem(activitySphere.id, activitySphere.value)
