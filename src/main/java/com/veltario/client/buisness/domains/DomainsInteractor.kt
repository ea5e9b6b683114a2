package com.veltario.client.buisness.domains

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import com.core.models.data.coordinates.LatLng
import com.core.models.data.domains.DomainsResponse
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

/**
 * The cities the service works in (its domains), asked of the server before the catalogs are
 * chosen: the list for the first-start city selector and the city nearest to a point.
 */
class DomainsInteractor(
    private val http: Http
) {

    /**
     * Every domain, grouped by country as the server sends them. A non-empty query keeps only the
     * cities whose name holds it (case ignored), each marked as searched.
     */
    fun getDomains(query: String?): Single<List<CityWithCountry>> {
        val text = query.orEmpty()
        return loadDomains(null)
            .map { response -> response.toDomain(text).orEmpty().filter { text.isEmpty() || it.isSearched } }
    }

    /**
     * The city of the domain nearest to latLng, as the server picks it.
     */
    fun getByCoordinates(latLng: LatLng): Single<City> =
        loadDomains(latLng)
            .map { response -> response.toCity() ?: throw IllegalStateException(response.getError()) }

    private fun loadDomains(latLng: LatLng?): Single<DomainsResponse> =
        http.get<Single<DomainsResponse>>(DOMAINS_PATH, null, builder = {
            with(QueriesBuilders(this)) {
                to("lat", latLng?.latitude)
                to("lon", latLng?.longitude)
            }
        }).map { response ->
            if (!response.getSuccess()) throw IllegalStateException(response.getError())
            response
        }

    companion object {
        const val DOMAINS_PATH = "v1/mobile/domains"
    }
}
