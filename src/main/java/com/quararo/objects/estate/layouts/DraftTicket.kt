package com.quararo.objects.estate.layouts

import com.google.gson.annotations.SerializedName

/**
 * The draft ticket a layout belongs to.
 */
class DraftTicket(
    @SerializedName("id") val id: Long
)
