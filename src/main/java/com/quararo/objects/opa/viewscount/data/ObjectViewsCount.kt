/*
 * Holds one object's total view count, and a factory builds a zero count for any object id.
 */
package com.quararo.objects.opa.viewscount.data

data class ObjectViewsCount(
        val objectId: Long,
        val viewsCount: Int
) {

    companion object {

        fun emptyViewsCount(objectId: Long) = ObjectViewsCount(
                objectId = objectId,
                viewsCount = 0
        )
    }
}
