/*
 * Plain value holder for the specialist card; every field defaults to zero, false or
 * String.empty(), so a blank instance can be built.
 */
package com.veltario.client.features.tickets.detail.documents

import com.veltario.client.stuffs.java.string.empty

data class SpecialistBlockUi(
    val id: Long = 0L,
    val fio: String = String.empty(),
    val phone: String = String.empty(),
    val url: String = String.empty(),
    val positionName: String = String.empty(),
    val hasMessage: Boolean = false
)
