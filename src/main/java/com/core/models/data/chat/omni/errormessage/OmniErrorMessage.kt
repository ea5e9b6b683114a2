/*
 * Holds an optional error text for a channel and the time it was added.
 */
package com.core.models.data.chat.omni.errormessage

import java.util.Date

class OmniErrorMessage (
    private val channelId: Long,
    val message: String?,
    private val addDate: Date
)
