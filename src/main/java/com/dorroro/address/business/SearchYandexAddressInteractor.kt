/*
 * Wraps the callback-based MapKit search in RxJava Singles for three lookups: suggestion texts for
 * a typed query, coordinates for an address, and an address for a map point. Suggestions and
 * forward lookups are limited to a square around the current city's center, which is built lazily
 * on first use. All suggestions share one suggest session. Each geocoding call creates its own
 * SearchAddressManager, which keeps that request's session and listener referenced until the
 * emitter clears them. Every failure reaches the Single as an error, and it is logged before it
 * passes downstream.
 */
package com.dorroro.address.business

import com.core.models.data.coordinates.LatLng
import com.quararo.applicationcity.ApplicationCityInteractor
import com.dorroro.address.data.AddressData
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.Address
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.Snippet
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.ToponymObjectMetadata
import com.yandex.runtime.Error
import io.reactivex.Single
import io.reactivex.SingleEmitter
import timber.log.Timber

class SearchYandexAddressInteractor(
    applicationCityInteractor: ApplicationCityInteractor,
    private val searchOptions: SuggestOptions
) {

    /**
     * The city is read once, on first access. If the city has no coordinates at that point, `!!`
     * throws.
     */
    private val cityCenter: Point by lazy {
        applicationCityInteractor.get().coordinates!!.let { city -> Point(city.latitude.toDouble(), city.longitude.toDouble()) }
    }
    /**
     * Spans 0.2 degrees on each side of the center. A center of (55.75, 37.62) gives corners
     * (55.55, 37.42) and (55.95, 37.82).
     */
    private val boundingBox by lazy {
        BoundingBox(
            Point(cityCenter.latitude - 0.2, cityCenter.longitude - 0.2),
            Point(cityCenter.latitude + 0.2, cityCenter.longitude + 0.2)
        )
    }
    private val searchManager: SearchManager by lazy {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
    }
    /**
     * Created once and reused by every getSuitableAddress call.
     */
    private val suggestSession by lazy { searchManager.createSuggestSession() }

    companion object {
        /**
         * These are the component kinds kept in the address text. HOUSE is not among them;
         * getAddressByCoordinates reports it on its own.
         */
        private val RELEVANT_KINDS = listOf(
            Address.Component.Kind.COUNTRY,
            Address.Component.Kind.PROVINCE,
            Address.Component.Kind.REGION,
            Address.Component.Kind.AREA,
            Address.Component.Kind.LOCALITY,
            Address.Component.Kind.DISTRICT,
            Address.Component.Kind.STREET
        )
    }

    /**
     * The request starts only when the Single is subscribed, and it starts again on each
     * subscription.
     */
    fun getSuitableAddress(query: String,  excludingTags: List<SuggestItemTags>): Single<List<String>> {
        return Single.create<List<String>> { emitter ->
            getResponse(query,excludingTags, emitter)
        }.doOnError { Timber.e(it) }
    }

    fun getCoordinatesByAddress(query: String): Single<LatLng> {
        return Single.create<LatLng> { emitter ->
            SearchAddressManager().getCoordinatesByAddress(query, emitter)
        }.doOnError { Timber.e(it) }
    }

    fun getAddressByCoordinates(point: Point, zoom: Int): Single<AddressData> {
        return Single.create<AddressData> { emitter ->
            SearchAddressManager().getAddressByCoordinates(point, zoom, emitter)
        }.doOnError { Timber.e(it) }
    }

    private fun getResponse(query: String, excludingTags: List<SuggestItemTags>, emitter: SingleEmitter<List<String>>) {
        val suggestCallback = object : SuggestSession.SuggestListener {
            // An item is dropped if its tags contain the value of any excluded tag. Items without
            // display text are dropped as well, so the result may be empty.
            override fun onResponse(suggest: List<SuggestItem>) {
                // Drop suggestions carrying any of the excluded tags
                emitter.onSuccess(
                    suggest
                        .filter { item -> excludingTags.none { tag -> item.tags.contains(tag.value) } }
                        .mapNotNull { it.displayText }
                )
            }

            override fun onError(error: Error) {
                emitter.onError(Throwable())
            }
        }
        // Results are limited to the city square, with the caller-supplied suggest options.
        suggestSession.suggest(
            query,
            boundingBox,
            searchOptions,
            suggestCallback
        )
    }

    /**
     * A new instance is created per request. The emitter's cancellable holds it, so the session and
     * listener fields keep that request's session and listener referenced while it runs.
     */
    private inner class SearchAddressManager {

        private var session: Session? = null
        private var listener: Session.SearchListener? = null

        fun getCoordinatesByAddress(query: String, emitter: SingleEmitter<LatLng>) {
            // This is a forward geocode within the city square. The options ask for geo objects
            // only, request no snippets, and pass cityCenter.
            session = searchManager.submit(
                query,
                Geometry.fromBoundingBox(boundingBox),
                SearchOptions(
                    SearchType.GEO.value,
                    null,
                    Snippet.NONE.value,
                    emptyList(),
                    cityCenter,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false
                ),
                object : com.yandex.mapkit.search.Session.SearchListener {
                    override fun onSearchError(error: Error) {
                        emitter.onError(Throwable())
                    }

                    override fun onSearchResponse(data: Response) {
                        // The first point of the first result's first geometry is used. If any
                        // link in that chain is null, the Single fails. Doubles are narrowed to
                        // Float for LatLng.
                        data.collection.children.firstOrNull()?.obj?.geometry?.get(0)?.point?.let { point ->
                            emitter.onSuccess(LatLng(point.latitude.toFloat(), point.longitude.toFloat()))
                        } ?: emitter.onError(Throwable())
                    }

                }.also { listener = it }
            )
            // RxJava runs this on dispose and after the emitter signals, which drops this
            // request's references.
            emitter.setCancellable { session = null; listener = null }
        }

        /**
         * This is a reverse geocode at the given point and zoom; it has no bounding-box limit.
         */
        fun getAddressByCoordinates(point: Point, zoom: Int, emitter: SingleEmitter<AddressData>) {
            val coordinatesCallback = object : Session.SearchListener {
                override fun onSearchError(error: Error) {
                    emitter.onError(Throwable())
                }

                override fun onSearchResponse(data: Response) {
                    // The address comes from the toponym metadata of the first result only.
                    val address = data.collection.children.firstOrNull()?.obj
                        ?.metadataContainer
                        ?.getItem(ToponymObjectMetadata::class.java)
                        ?.address
                    if (address == null) {
                        emitter.onError(Throwable())
                        return
                    }
                    // Keep only the address parts that describe the location down to the street
                    val components = address.components.filter { component ->
                        component.kinds.any { it in RELEVANT_KINDS }
                    }
                    // With components Russia, Moscow, Tverskaya and 7 (a house), the joined text
                    // is "Russia, Moscow, Tverskaya", and "7" is passed separately. The joined
                    // text fills both of the first two arguments. The coordinates are those of the
                    // query point, not of the found object.
                    emitter.onSuccess(AddressData(
                        components.joinToString(", ") { it.name },
                        components.joinToString(", ") { it.name },
                        address.components.firstOrNull { Address.Component.Kind.HOUSE in it.kinds }?.name,
                        LatLng(point.latitude.toFloat(), point.longitude.toFloat())
                    ))
                }
            }
            session = searchManager.submit(
                point,
                zoom,
                SearchOptions(),
                coordinatesCallback
            )
            // The listener is stored only after submit returns. getCoordinatesByAddress stores it
            // inside the submit argument instead.
            listener = coordinatesCallback
            emitter.setCancellable { session = null; listener = null }
        }
    }

}
