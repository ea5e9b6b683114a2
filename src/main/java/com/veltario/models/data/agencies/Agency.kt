/*
 * Agency value; id and name are private, visible outside only via generated members.
 */
package com.veltario.models.data.agencies

data class Agency(
    private val id: Long,
    private val name: String
)
