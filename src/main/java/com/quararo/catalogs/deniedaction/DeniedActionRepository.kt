package com.quararo.catalogs.deniedaction

/**
 * The implementation holds the box of denied actions.
 */
interface DeniedActionRepository {
    fun hasDeniedAction(cityId: Long, deniedAction: String): Boolean
}
