/*
 * Extensions that read notification data from an Intent, falling back step by step so that neither
 * function returns null.
 */
package com.veltario.notification.firebase

import android.content.Intent
import android.os.Bundle
import com.core.stuffs.android.bundle.BundleJSONConverter
import org.json.JSONObject

fun Intent.getBundleDataFromInfo(): Bundle {
    val infoRawJson = getStringExtra("info")
    var bundle =
        if (infoRawJson != null) {
            // Malformed JSON in the info string throws JSONException out of this function.
            BundleJSONConverter.convertToBundle(JSONObject(infoRawJson))
        } else {
            null
        }

    if (bundle == null) {
        bundle = getBundleExtra("info")
    }

    return bundle ?: Bundle()
}

fun Intent.getActionFromExtra(): String {
    // ACTION_MAIN, the Metrica open action or a null action falls back to the "action" string
    // extra, or to an empty string if that is missing.
    return (if (action != Intent.ACTION_MAIN && action != "com.yandex.metrica.push.action.OPEN") action else null)
        ?: getStringExtra("action").orEmpty()
}
