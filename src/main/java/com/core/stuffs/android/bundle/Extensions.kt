package com.core.stuffs.android.bundle

import android.os.Bundle

/**
 * A positive Int under the key wins; otherwise getLong is used, so a value stored as Long is also
 * read.
 */
fun Bundle.getAmazingLong(key: String) = getInt(key).takeIf { it > 0 }?.toLong() ?: getLong(key)
