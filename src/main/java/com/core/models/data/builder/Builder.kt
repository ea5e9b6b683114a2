/*
 * Holds one builder record in read-only properties. Being a data class, its equals, hashCode,
 * toString and copy use all twelve constructor fields, the private ones included.
 */
package com.core.models.data.builder

import com.veltario.glide.VeltarioImage

data class Builder(

    val id: Long,
    private val address: String?,
    private val reservationDays: Int,
    private val documentUrl: String?,
    private val active: Boolean,
    private val contacts: String?,
    private val fullName: String?,
    val name: String?,
    val logoUrl: VeltarioImage?,
    private val contactPhones: String?,
    val description: String?,
    private val reward: String?

)
