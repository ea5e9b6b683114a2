/*
 * Immutable holder of five values, with reference equality and no behaviour.
 */
package com.core.models.data.opa

class ViewOpaParams(
    val objectUrl: String?,
    val objectId: Long,
    val objectClass: String?,
    val lkId: Long,
    val uniqueUuid: String
)
