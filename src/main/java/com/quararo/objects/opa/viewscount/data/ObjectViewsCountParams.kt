/*
 * Pairs an object id with the estate class it belongs to.
 */
package com.quararo.objects.opa.viewscount.data

import com.core.models.mnemonics.estate.EstateClass

class ObjectViewsCountParams(
        val objectId: Long,
        val estateClass: EstateClass
)
