/*
 * Holds the id of the new row, read by create from the server reply.
 */
package com.veltario.mortgageonline.data.fields.table

import com.google.gson.annotations.SerializedName

class CreateTableFieldResponse {
    @SerializedName("id")
    val id: Long = 0
}
