/*
 * Holds one real-estate listing picked for side-by-side comparison and turns it into the shapes
 * other layers use. toRequestById keeps only the id and class for a network lookup, toDb records a
 * timestamped local entry, and toUi builds display strings through a ResourceManager. In toUi,
 * new-flats listings are handled apart: their parking comes from a yes/no flag and their type
 * label is fixed. Other classes map parking and type keys to localized names, and missing optional
 * values mostly become "-".
 */
package com.veltario.client.buisness.objectcompare

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Repairs
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import com.veltario.client.data.network.objectcompare.ObjectCompareRequest
import java.text.NumberFormat
import java.util.Calendar

/**
 * Most descriptive fields are nullable, and toUi decides per field whether a null becomes "-", is
 * dropped, or is handed to a toString extension with a template.
 */
data class ObjectCompare(
    val id: Long,
    val classObject: String,
    val isActive: Boolean,
    val status: String? = null,
    val price: Long,
    val type: String?,
    val phone: String,
    val district: String?,
    val street: String?,
    val house: String?,
    val buildingYear: Long?,
    val floorsCount: Long?,
    val floorsNum: Long?,
    val rooms: Long?,
    val areaFlat: Float? = null,
    val areaHouse: Float? = null,
    val areaOffice: Float? = null,
    val areaLand: Float? = null,
    val areaKitchen: Float?,
    val ceilingHeight: Float?,
    val renterExist: Boolean? = null,
    val keep: String?,
    val wallId: Long?,
    val parkingTypes: List<String>? = null,
    val hasParking: Boolean? = null,
    val hasHeating: Boolean? = null,
    val gas: Boolean? = null,
    val waterline: Boolean? = null,
    val sewerage: Boolean? = null,
    val isStudio: Boolean,
    val isCompare: Boolean,
    val currencySymbol: String,
    val photo: String?,
) {

    /**
     * Only id and classObject are sent, so the request identifies the listing but carries none of
     * its other fields.
     */
    fun toRequestById(): ObjectCompareRequest = ObjectCompareRequest(id, classObject)

    fun toUi(resources: ResourceManager): ObjectCompareUi {

        // Flat area falls back to office area, then to house area
        val areaFlat = this.areaFlat ?: this.areaOffice ?: this.areaHouse

        // Street and house get localized templates only when present; nulls stay null so the
        // address join in the result drops them.
        val streetFull = this.street?.let {
            resources.getString(R.string.shared_street_full_name, it)
        }

        val houseShort = this.house?.let {
            resources.getString(R.string.shared_short_house, it)
        }

        // Only an explicit true for hasParking shows the "there is" text; false and null both show
        // "-".
        val parking = if (classObject == EstateClass.NEW_FLATS.key) {
            if (hasParking == true) resources.getString(R.string.shared_there_is) else "-"
        } else {
            // "no_parking" is removed before labels are built, so a list holding only that key
            // yields an empty string, while a null list yields "-".
            parkingTypes?.filterNot {
                it == "no_parking"
            }?.joinToString { v ->
                resources.getString(Parking.get(v).stringRes)
            } ?: "-"
        }


        // For example, a non-new-flat listing with a null type shows "-", while every new-flats
        // listing shows the new-building label whatever its type.
        val typeName = if (classObject == EstateClass.NEW_FLATS.key) {
            resources.getString(R.string.shared_flat_in_new_building)
        } else {
            if (type != null) resources.getString(EstateType.get(type).stringRes) ?: "-" else "-"
        }

        // Price uses the default locale's grouping, e.g. 2500000 becomes "2,500,000" in an English
        // locale, then is joined with currencySymbol. isLand is false for a null type. The address
        // keeps only non-null parts, so district "Central", no street and house "5" give two
        // entries joined with ", ". Studios show the studio label instead of a room count.
        return ObjectCompareUi(
            id = id,
            classObject = classObject,
            price = resources.getString(
                R.string.shared_two_item,
                NumberFormat.getInstance().format(price),
                currencySymbol,
            ),
            status = status?.let { EstateStatus.get(it) },
            type = typeName,
            isLand = type in listOf(
                EstateType.LAND_COTTAGES.key,
                EstateType.LAND_COMMERCIAL.key,
                EstateType.INDUSTRIAL.key,
            ),
            phone = phone,
            address = listOf(
                district,
                streetFull,
                houseShort,
            ).filterNotNull().joinToString(),
            buildingYear = buildingYear.toString(),
            floors = resources.getString(
                R.string.objects_estate_characteristic_floor,
                floorsNum.orZero(),
                floorsCount.orZero(),
            ),
            rooms = if (isStudio) resources.getString(R.string.flat_layout_studio) else rooms.toString(),
            areaFlat = areaFlat.toString(R.string.shared_square, resources),
            areaHouse = areaLand.toString(R.string.objects_estate_square_land, resources),
            areaKitchen = areaKitchen.toString(R.string.shared_square, resources),
            ceilingHeight = ceilingHeight.toString(R.string.shared_size, resources),
            renterExist = renterExist.toString(resources),
            keep = keep?.let { resources.getString(Repairs.get(it).stringRes) } ?: "-",
            wallId = wallId,
            parkingTypes = parking,
            hasHeating = hasHeating.toString(resources),
            gas = gas.toString(resources),
            waterline = waterline.toString(resources),
            sewerage = sewerage.toString(resources),
            isCompare = isCompare,
            photo = photo,
        )
    }

    /**
     * The date is read at call time, so each call stamps the current moment, and isObjectCompare
     * is always true here.
     */
    fun toDb(): ObjectCompareEntity {
        return ObjectCompareEntity(
            id = id,
            estateClass = classObject,
            date = Calendar.getInstance().time,
            isObjectCompare = true,
        )
    }

    companion object
}
