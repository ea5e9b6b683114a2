/*
 * Converts Parse records into the app's catalog models and bridges Parse work into RxJava. Each
 * mapper reads named fields from one ParseObject. Most string fields fall back to empty, and
 * number lists become Long ids. The walls mapper and the review-reason mapper resolve references
 * against lists that were mapped earlier, so those lists must be built first.
 */
package com.quararo.parsecatalogs

import com.core.models.data.city.CitySpace
import com.core.models.data.coordinates.LatLng
import com.core.models.data.country.CountrySpace
import com.core.models.data.currency.CurrencySpace
import com.core.models.data.relatedcities.RelatedCitiesSpace
import com.core.models.data.common.ParseResponse
import com.core.models.data.socialprogram.SpecialProgram
import com.core.stuffs.string.empty
import com.veltario.models.data.calloutsettings.CallOutSettings
import com.veltario.models.data.citywalls.CityWalls
import com.veltario.models.data.dealsmembers.DealsMembers
import com.veltario.models.data.metro.Metro
import com.veltario.models.data.offices.OfficeSpace
import com.veltario.models.data.review.reason.ReviewTypesReason
import com.veltario.models.data.review.type.ReviewType
import com.veltario.models.data.walls.Wall
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import com.quararo.parsecatalogs.base.ReceiverParseFromAsset
import bolts.Task
import io.reactivex.Single
import java.io.InputStreamReader

/**
 * Latitude and longitude are narrowed from Double to Float, and coordinates stays null when no geo
 * point is stored.
 */
internal fun ParseObject.toCitySpace() =
        CitySpace(
                id = getLong("spaceId"),
                name = getString("name") ?: String.empty(),
                countryId = getLong("countryId"),
                coordinates = getParseGeoPoint("coordinates")?.let { LatLng(it.latitude.toFloat(), it.longitude.toFloat()) }
        )

internal fun ParseObject.toRelatedCitiesSpace() =
    RelatedCitiesSpace(
        id = getLong("spaceId"),
        riesId = getLong("riesId")
    )

internal fun ParseObject.toCountrySpace() =
        CountrySpace(
                id = getLong("spaceId"),
                idFromCatalog = getLong("idFromCatalog"),
                name = getString("name") ?: String.empty()
        )

/**
 * The "mult" Double is narrowed to Float to give digitValue.
 */
internal fun ParseObject.toCurrencySpace() =
        CurrencySpace(
                id = getLong("spaceId"),
                numberCode = getInt("code"),
                stringCode = getString("abbreviation") ?: String.empty(),
                name = getString("title") ?: String.empty(),
                symbol = getString("symbol") ?: String.empty(),
                digitValue = getDouble("mult").toFloat()
        )

/**
 * addressId reads "id" from a nested JSON object and is null when that object is absent. Unlike
 * the strings in the other mappers, addressName is left nullable.
 */
internal fun ParseObject.toOfficeSpace() =
        OfficeSpace(
                officeId = getLong("officeId"),
                addressId = getJSONObject("addressId")?.getLong("id"),
                addressName = getString("name")
        )

internal fun ParseObject.toSocialProgram() =
        SpecialProgram(
                id = getLong("spaceId"),
                name = getString("name") ?: String.empty(),
                title = getString("title") ?: String.empty()
        )

internal fun ParseObject.toMetro() =
    Metro(
        stationId = getLong("stationId"),
        stationName = getString("stationName").orEmpty(),
        cityId = getLong("cityId")
    )

internal fun ParseObject.toWallCommerceCottages() =
        Wall(
                id = getLong("spaceId"),
                title = getString("title") ?: String.empty()
        )

/**
 * Keeps the walls, in the order of the walls argument, whose id appears in the stored "walls"
 * list. For walls 1, 2, 3 and a stored list [3, 1], the result is 1 then 3. The stored list is
 * read again for each wall, and an absent list yields no walls.
 */
internal fun ParseObject.toCityWallsCommerceCottages(walls: List<Wall>) =
        CityWalls(
                cityId = getLong("cityId"),
                walls = walls.filter { it.id in getList<Number>("walls").orEmpty().map { n -> n.toLong() } }
        )

internal fun ParseObject.toReviewType() =
        ReviewType(
                    id = getLong("spaceId"),
                title = getString("title").orEmpty(),
                name = getString("name").orEmpty()
            )

/**
 * type is the first review type whose id equals the stored "type" number, or null if none matches,
 * so reviewTypes must already be mapped.
 */
internal fun ParseObject.toReviewTypesReason(reviewTypes: List<ReviewType>) =
        ReviewTypesReason(
                id = getLong("spaceId"),
                title = getString("title").orEmpty(),
                type = reviewTypes.firstOrNull { it.id == getLong("type") },
                name = getString("name").orEmpty()
        )

/**
 * defer delays the blocking wait until subscription, so the wait runs on the subscribing thread.
 * The error of a faulted task is thrown inside defer and reaches the subscriber as onError.
 */
internal fun <T> Task<T>.toSingle(): Single<T> = Single.defer {
    waitForCompletion()
    if (isFaulted) {
        throw error
    } else {
        // Single.just rejects null, so a task that finishes with a null result also ends in an
        // error.
        Single.just(result)
    }
}

/**
 * Both id lists stay null, not empty, when their field is absent, and toLong accepts ids stored as
 * any Number type.
 */
internal fun ParseObject.toCallOutSettings() =
        CallOutSettings(
                id = getLong("spaceId"),
                offices = getList<Number>("offices")?.map { it.toLong() },
                departments = getList<Number>("departments")?.map { it.toLong() }
        )

/**
 * officeIds follows the same rule as toCallOutSettings and is null when "offices" is absent.
 */
internal fun ParseObject.toDealsMembers() =
        DealsMembers(
                id = getLong("spaceId"),
                title = getString("title").orEmpty(),
                value = getInt("value"),
                officeIds = getList<Number>("offices")?.map { it.toLong() }
        )

/**
 * Reads the asset written in the Parse answer form, {"results": [...]}, on subscription.
 */
inline fun <reified T> ReceiverParseFromAsset<T>.getParseListFromAssets(): Single<List<T>> =
        Single.fromCallable {
            // The reified T lets the TypeToken capture the real element type, so Gson builds T
            // objects. use closes the reader even when parsing throws. A missing asset or
            // malformed JSON becomes the Single's error.
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<ParseResponse<List<T>>>(
                        reader,
                        object : TypeToken<ParseResponse<List<T>>>() {}.type
                ).data
            }
        }
