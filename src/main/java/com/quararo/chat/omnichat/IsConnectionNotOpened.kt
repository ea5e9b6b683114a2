package com.quararo.chat.omnichat

/**
 * The chat socket did not open in time for an uploaded file; carries the file so it can be resent.
 */
class IsConnectionNotOpened(
    val filename: String,
    val fileUri: String,
    val size: Long
) : Exception("Chat connection is not opened")
