// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.search

import android.content.Context
import com.yandex.mapkit.GeoObject
import com.yandex.mapkit.GeoObjectCollection
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.Error

/** Search result kinds, as bits of a mask. */
enum class SearchType(val value: Int) { GEO(1), BIZ(2) }

/** Suggest kinds, as bits of a mask. */
enum class SuggestType(val value: Int) { GEO(1), BIZ(2), TRANSIT(4) }

/** Snippet kinds, as bits of a mask. */
enum class Snippet(val value: Int) { NONE(0) }

enum class SearchManagerType { ONLINE, OFFLINE, COMBINED }

class SuggestOptions {
    private var suggestTypes = SuggestType.GEO.value

    fun setSuggestTypes(suggestTypes: Int): SuggestOptions = apply { this.suggestTypes = suggestTypes }
}

/** Search options; this stand-in reads only the user position. */
class SearchOptions() {
    var userPosition: Point? = null
        private set

    constructor(
        searchTypes: Int,
        resultPageSize: Int?,
        snippets: Int,
        experimentalSnippets: List<String>,
        userPosition: Point?,
        origin: String?,
        directPageId: String?,
        appleCtx: String?,
        geometry: Boolean,
        advertPageId: String?,
        suggestWords: Boolean,
        disableSpellingCorrection: Boolean
    ) : this() {
        this.userPosition = userPosition
    }
}

class Address(val components: List<Component>) {
    class Component(val name: String, val kinds: List<Kind>) {
        enum class Kind { UNKNOWN, COUNTRY, PROVINCE, REGION, AREA, LOCALITY, DISTRICT, STREET, HOUSE }
    }
}

class ToponymObjectMetadata(val address: Address)

class Response(val collection: GeoObjectCollection)

class SuggestItem(val displayText: String?, val tags: List<String>)

/** One submitted search; its answer has already gone to the listener. */
class Session {
    interface SearchListener {
        fun onSearchResponse(response: Response)

        fun onSearchError(error: Error)
    }
}

/**
 * Suggestions without a geocoder behind them: the text typed so far is the one suggestion (none
 * for blank text), answered at once through the listener.
 */
class SuggestSession {
    interface SuggestListener {
        fun onResponse(suggest: List<SuggestItem>)

        fun onError(error: Error)
    }

    fun suggest(text: String, window: BoundingBox, options: SuggestOptions, listener: SuggestListener) {
        listener.onResponse(listOfNotNull(text.trim().takeIf(String::isNotEmpty)?.let { SuggestItem(it, emptyList()) }))
    }
}

/**
 * Searches without a geocoder behind them, answered at once through the listener from what the
 * app passes: a text search finds one object named by the text, at the centre of the search
 * window (or at the user position); a search at a point finds one object there whose address has
 * no known components. Blank text finds nothing.
 */
class SearchManager {
    fun createSuggestSession() = SuggestSession()

    fun submit(text: String, geometry: Geometry, options: SearchOptions, listener: Session.SearchListener): Session {
        val at = geometry.point ?: geometry.boundingBox?.let {
            Point((it.southWest.latitude + it.northEast.latitude) / 2, (it.southWest.longitude + it.northEast.longitude) / 2)
        } ?: options.userPosition
        val name = text.trim()
        val found = if (name.isEmpty() || at == null) emptyList() else
            listOf(geoObject(name, at, Address(listOf(Address.Component(name, emptyList())))))
        listener.onSearchResponse(Response(GeoObjectCollection(found.map { GeoObjectCollection.Item(it) })))
        return Session()
    }

    fun submit(point: Point, zoom: Int?, options: SearchOptions, listener: Session.SearchListener): Session {
        val found = geoObject(null, point, Address(emptyList()))
        listener.onSearchResponse(Response(GeoObjectCollection(listOf(GeoObjectCollection.Item(found)))))
        return Session()
    }

    private fun geoObject(name: String?, point: Point, address: Address): GeoObject {
        val metadata = GeoObject.MetadataContainer()
        metadata.setItem(ToponymObjectMetadata::class.java, ToponymObjectMetadata(address))
        return GeoObject(name, listOf(Geometry.fromPoint(point)), metadata)
    }
}

class SearchFactory private constructor() {
    fun createSearchManager(type: SearchManagerType) = SearchManager()

    companion object {
        private val instance = SearchFactory()

        fun initialize(context: Context) = Unit

        fun getInstance(): SearchFactory = instance
    }
}
