/*
 * Gson model of program title, text and active flag; active stays a raw nullable string, not a
 * Boolean.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class ProgramInfoResponse(

    @SerializedName("program_title")
    val programTitle: String?,

    @SerializedName("program_text")
    val programText: String?,

    @SerializedName("active")
    val active: String?
)
