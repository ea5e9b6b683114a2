/*
 * Deadline year and quarter read from "deadline_y" and "deadline_q", both kept as nullable
 * Strings.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

class DeadlineData(
    @SerializedName("deadline_y") val year: String?,
    @SerializedName("deadline_q") val quarter: String?
)
