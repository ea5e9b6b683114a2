/*
 * Walks a JSONObject or a Bundle key by key and copies each value into the other form, recursing
 * into nested objects and bundles.
 */
package com.core.stuffs.android.bundle

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts push payloads between JSON objects and Bundles: nested objects become nested Bundles,
 * arrays become string lists, JSON null is left out.
 */
object BundleJSONConverter {

    @JvmStatic
    @Throws(JSONException::class)
    fun convertToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        for (key in json.keys()) {
            // A value of any type not listed is stored as its toString() text. Array elements are
            // read with getString, so numbers and nested objects inside an array become text.
            when (val value = json.get(key)) {
                JSONObject.NULL -> Unit
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is JSONObject -> bundle.putBundle(key, convertToBundle(value))
                is JSONArray -> bundle.putStringArrayList(key, ArrayList((0 until value.length()).map { value.getString(it) }))
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun convertToJSON(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            // Bundle.get is deprecated, but it returns the value without knowing its type, and the
            // when below needs that.
            @Suppress("DEPRECATION")
            when (val value = bundle.get(key)) {
                // A key that maps to null in the Bundle is skipped, so it is missing from the JSON
                // and is not written as JSONObject.NULL.
                null -> Unit
                is Bundle -> json.put(key, convertToJSON(value))
                is List<*> -> json.put(key, JSONArray(value))
                is Array<*> -> json.put(key, JSONArray(value.toList()))
                else -> json.put(key, value)
            }
        }
        return json
    }
}
