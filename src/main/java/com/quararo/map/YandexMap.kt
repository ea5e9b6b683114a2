/*
 * Sets up the map library and its search module for a given locale.
 */
package com.quararo.map

import android.content.Context

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.search.SearchFactory

object YandexMap {
    fun veltarioNewInstance(context: Context, locale: String)  {
        MapKitFactory.setApiKey(
            "YOUR_MAPKIT_API_KEY"
        )
        // The key and locale are set before initialize, because the library reads them when it
        // initializes.
        MapKitFactory.setLocale(locale)
        MapKitFactory.initialize(context)
        SearchFactory.initialize(context)
    }
}
