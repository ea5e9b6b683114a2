package com.core.models.data.newcomplex.builder

import android.os.Parcelable
import com.core.models.data.coordinates.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A new complex of a builder, with its flat counts by rooms (NewComplex.toNewComplexInBuilder).
 */
@Parcelize
data class NewComplexesInBuilder(
    val id: Long,
    var name: String,
    val coordinates: LatLng?,
    val oneRoomFlatsCount: Int?,
    val twoRoomsFlatsCount: Int?,
    val threeRoomsFlatsCount: Int?,
    val fourRoomsFlatsCount: Int?,
    val cityId: Long?,
    val city: String?
) : Parcelable
