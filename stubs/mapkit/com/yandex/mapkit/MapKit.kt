// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit

import android.content.Context
import com.yandex.mapkit.geometry.Geometry

class ScreenPoint(val x: Float, val y: Float)

class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}

/** Counts starts and stops; there is no engine to run. */
class MapKit {
    private var started = 0

    fun onStart() {
        started++
    }

    fun onStop() {
        if (started > 0) started--
    }
}

/** Keeps the key, locale and context the app sets; hands out the one MapKit. */
object MapKitFactory {
    private val instance = MapKit()
    private var apiKey: String? = null
    private var locale: String? = null
    private var context: Context? = null

    fun setApiKey(key: String) {
        apiKey = key
    }

    fun setLocale(value: String?) {
        locale = value
    }

    fun initialize(value: Context) {
        context = value.applicationContext
    }

    fun getInstance(): MapKit = instance
}

class GeoObject(val name: String?, val geometry: List<Geometry>, val metadataContainer: MetadataContainer) {
    /** Metadata items by their class. */
    class MetadataContainer {
        private val items = mutableMapOf<Class<*>, Any>()

        fun <T : Any> setItem(type: Class<T>, item: T) {
            items[type] = item
        }

        fun <T> getItem(type: Class<T>): T? = items[type]?.let(type::cast)
    }
}

class GeoObjectCollection(val children: List<Item>) {
    class Item(val obj: GeoObject?)
}
