package com.fenritro.gp

import com.core.models.data.createobject.flat.DefinitionObject
import com.fenritro.base.SelectorItem

/**
 * A house becomes its GP option; houses without a GP give none.
 */
internal fun gpToItem(definitionObject: DefinitionObject): SelectorItem? =
    definitionObject.gp?.let { SelectorItem(it.id, it.name.orEmpty()) }
