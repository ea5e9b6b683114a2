/*
 * Parcelable summary of one complex; Parcelize also writes the private flat count into the parcel.
 */
package com.veltario.models.data.newcomplex.builder

import android.os.Parcelable
import com.core.models.data.coordinates.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewComplexesInBuilder(
    val id: Long,
    val name: String,
    private val flatsCount: Int,
    val coordinates: LatLng?
) : Parcelable
