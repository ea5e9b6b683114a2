/*
 * Request body naming the notes to delete, with separate nullable id arrays for objects, new
 * complexes and cottage villages.
 */
package com.veltario.client.data.network.notes

import com.google.gson.annotations.SerializedName

class DeleteNotesRequest(
    @SerializedName("objects")
    val objectsIds: Array<Long>? = null,
    @SerializedName("newcomplexes")
    val newComplexesIds: Array<Long>? = null,
    @SerializedName("newcottages")
    val cottageVillagesIds: Array<Long>? = null,
)
