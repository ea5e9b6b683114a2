/*
 * Makes a builder entity a selector option; a missing name becomes empty.
 */
package com.fenritro.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.fenritro.base.SelectorItem

internal fun BuilderSelectorEntity.toSelectorItem(): SelectorItem = SelectorItem(id, name.orEmpty())
