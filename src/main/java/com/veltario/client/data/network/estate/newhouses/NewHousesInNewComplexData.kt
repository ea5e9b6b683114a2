/*
 * Pairs new-house records in an integer-keyed SparseArray with a list of photo strings.
 */
package com.veltario.client.data.network.estate.newhouses

import android.util.SparseArray

import com.google.gson.annotations.SerializedName

class NewHousesInNewComplexData(
    @SerializedName("newhouses")
    val newHouses: SparseArray<NewHouseData>,

    val photos: List<String>
)
