/*
 * Builds a view intent for a URI, and returns it only if some activity can handle it.
 */
package com.veltario.client.stuffs.android.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.intentViewUri(data: Uri): Intent? {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        this.data = data
        addCategory(Intent.CATEGORY_DEFAULT)
    }

    // Returns null when nothing resolves, so callers can skip starting the activity.
    return if (intent.resolveActivity(packageManager) != null) {
        intent
    } else {
        null
    }
}
