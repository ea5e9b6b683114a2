/*
 * Builds a query string from a SearchFilter by adding conditions to one FilterBuilder. A top-level
 * and-group always requires a nonzero city_id and an active status. It then either pins the query
 * to a single listing id and stops, or adds one condition or group for each filter field that is
 * set. Two private helpers turn a Range into a pair of lower and upper bounds. The caller's
 * extraBuilder runs last inside the same group, and build() returns the finished string.
 */
package com.veltario.filter.business

import com.core.models.data.currency.Currency
import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Intercom
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.convertPseudoTypesToCottageTypes
import com.core.stuffs.network.FilterBuilder
import com.veltario.filter.SearchFilter
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile

fun SearchFilter.toEstateRequest(
    profileInteractor: ProfileInteractor<out CommonProfile>,
    currency: Currency,
    extraBuilder: FilterBuilder.() -> Unit = {},
): String {
    return FilterBuilder().apply {
        // perspective keeps a reference to the apply receiver; the parking loop below calls inlike
        // through it explicitly from inside a nested or block.
        val perspective = this

        and {
            notEquals("city_id", 0)
            equals("status", "active")

            if (listCodes.isNotEmpty()) {
                // When a listing code is given, only the first one is used. The return leaves the
                // whole and-group, so every later condition and extraBuilder are skipped, and only
                // the city, status and id conditions remain.
                equals("id", listCodes.first().toLong().toString())
                return@and
            }

            equals("class", class_2.key)

            inStringList("type", types.convertPseudoTypesToCottageTypes().map { it.key })

            equals("action", action.key)

            val simpleRooms = arrayOf(
                EstateType.PENSION,
                EstateType.SMALL_FAMILY,
                EstateType.DORMITORY,
                EstateType.ROOM,
            )

            // rooms holds the exact counts to match. For example, with one and two selected and
            // types [ROOM], it becomes ["1","2","0"]. With only one selected and no types, it
            // becomes ["1","0"].
            val rooms = mutableListOf<String>().apply {
                if (roomsCount.one) {
                    add("1")
                }
                if (roomsCount.two) {
                    add("2")
                }
                if (roomsCount.three) {
                    add("3")
                }

                //"0" добавляется при выбранной одной комнате, если типы не заданы или среди них есть комнатные типы
                if (roomsCount.one) {
                    if (types.isNotEmpty()) {
                        if (types.any { it in simpleRooms }) add("0")
                    } else {
                        add("0")
                    }
                }
            }.toTypedArray()

            // With a studio, the checks form an or: a listed count, is_studio, or four rooms and
            // more. Without a studio, the count group is ANDed with is_studio = false. For
            // example, two plus four selected gives rooms_count in [2] or >= 4, and not a studio.
            if (rooms.isNotEmpty() || roomsCount.four || isStudio) {
                if (isStudio) {
                    or {
                        if (rooms.isNotEmpty()) {
                            `in`("rooms_count", rooms)
                        }
                        equals("is_studio", isStudio)
                        if (roomsCount.four) {
                            greaterOrEquals("rooms_count", "4")
                        }
                    }
                } else {
                    and {

                        or {
                            if (rooms.isNotEmpty()) {
                                `in`("rooms_count", rooms)
                            }

                            if (roomsCount.four) {
                                greaterOrEquals("rooms_count", "4")
                            }
                        }

                        equals("is_studio", isStudio)
                    }
                }
            }

            address.let { address ->
                equals("city_id", address.city.id)
                inLongList("district_id", address.districts.map { it.id })
                inLongList("street_id", address.streets.map  { it.id })
                inLongList("trakt_id", address.tracts.map  { it.id })

                address.houseNumber?.let { n ->
                    equals("house_num", n)
                }

                address.houseChar?.takeIf { it.isNotEmpty() }?.let { n ->
                    equals("house_char", n)
                }

                // Corpus and building are sent as integers, while house_char is skipped when
                // empty.
                address.corpus?.let { n ->
                    equals("house_corpus", n.toInt())
                }

                address.building?.let {
                    equals("house_build", it.toInt())
                }
            }

            // Price uses the plain range, so a bound of 0 is sent as given.
            inRange("mobile_price", price)

            // The area field depends on the estate class. Any other class gets no main-area
            // condition.
            when (class_2) {
                EstateClass.COMMERCIAL -> inRangeExcludeZero("area_office", square)
                EstateClass.FLATS -> inRangeExcludeZero("area_flat", square)
                EstateClass.COTTAGES -> inRangeExcludeZero("area_house", square)
                EstateClass.GARAGES -> inRangeExcludeZero("area_garage", square)
                else -> {}
            }

            inRangeExcludeZero("area_land", squareLand)
            inRangeExcludeZero("area_kitchen", squareKitchen)
            // A lower floor bound of 0 is sent as -1, so it becomes floors_num >= -1. A null lower
            // bound stays null, because null != 0L keeps it, and then no lower bound is added.
            inRange("floors_num", floorNumber.copy(from = if (floorNumber.from != 0L) {
                floorNumber.from
            } else -1))
            inRange("floors_cnt", floorsCount)
            inRangeExcludeZero("building_year", buildYear)
            inRange("distance_to_center", distanceToCenter)

            if (hasPhotos) equals("has_photos", "1")
            if (hasLayouts) equals("has_layouts", "1")

            // A set firstFloor or lastFloor flag requires its field to equal "0".
            if (firstFloor) {
                equals("is_first_floor", "0")
            }
            if (lastFloor) {
                equals("is_last_floor", "0")
            }

            if (exchange) {
                equals("exchangeable", "1")
            }
            if (survey) {
                equals("survey", "1")
            }
            if (hasTenant) {
                equals("renter_exist", "1")
            }
            if (unfinished) {
                equals("unfinished", "1")
            }
            if (shortPeriod) {
                equals("short_period", "1")
            }
            if (inCity) {
                equals("in_border_city", "1")
            }
            if (multilevel) {
                equals("is_multilevel", "1")
            }
            if (kitchenLiving) {
                equals("is_kitchen_living", "1")
            }

            inStringList("windows", windows.map { it.key })

            // Non-empty wallCottages take precedence. Only one of wall_id and wall_group_id is
            // ever added.
            if (wallCottages.isNullOrEmpty()) {
                inLongList("wall_group_id", wallGroups.map { it.id })
            } else {
                inLongList("wall_id", (wallCottages ?: mutableListOf()).map { it.id })
            }

            inStringList("keep", repairs.map { it.key })//Ремонт
            inStringList("gas", gas.map { it.key })
            inStringList("furniture", filling.map { it.key })
            inStringList("sewerage", canalization.map { it.key })
            inStringListOrinlike("extra_building", extraBuilding.map { it.key })//Пристройки
            // IZS, LPH and SIO pass through unchanged, OTHER expands to fourteen keys, and any
            // other value is dropped. For example, [OTHER, IZS] gives the fourteen keys followed
            // by IZS. If nothing survives, as with only unmapped values, the raw selected keys are
            // sent through inStringList instead.
            mutableListOf<String>().apply {
                for (e in purpose) {
                    when (e) {
                        Purpose.IZS,
                        Purpose.LPH,
                        Purpose.SIO -> add(e.key)
                        Purpose.OTHER -> addAll(listOf(
                            Purpose.AGR.key,
                            Purpose.DIS.key,
                            Purpose.ALL.key,
                            Purpose.NOLIFE.key,
                            Purpose.APARTMENT_HOUSE.key,
                            Purpose.FARM.key,
                            Purpose.KPSA.key,
                            Purpose.KPSS.key,
                            Purpose.KPSK.key,
                            Purpose.PEBO.key,
                            Purpose.MNOG.key,
                            Purpose.ZHSOC.key,
                            Purpose.TYPICAL.key,
                            Purpose.SMALL_BUILDING.key
                        ))
                        else -> {}
                    }
                }
            }.toTypedArray().takeIf { it.isNotEmpty() }?.let {
                `in`("purpose", it)
            } ?: run {
                inStringList("purpose", purpose.map { it.key })
            }

            inStringList("waterline", plumbing.map { it.key })
            inStringList("electricity", electricity.map { it.key })
            inStringList("heating", heating.map { it.key })
            inLongList("newcomplex_id", newComplexes)

            inLongList("metro_station_id", metroStations)
            // NOT_CHOSEN adds no condition. Any other choice adds only an upper bound on the time
            // to the metro.
            if (timeToMetro != MetroTimeType.NOT_CHOSEN) {
                lessOrEquals("time_to_metro", timeToMetro.key)
            }

            (objectsNearWithMe as? ObjectsNearWithMe.Enabled)?.buildArea()?.let { polygon ->
                stContains("[\"la\", \"lo\"]", polygon.toRequestPolygon())//Радиус рядом со мной
            }

            // The drawn polygon is added independently of the near-me area, so when both are
            // present each stContains is ANDed.
            polygon?.let { polygon ->
                if (polygon.isNotEmpty()) {
                    stContains("[\"la\", \"lo\"]", polygon.toRequestPolygon())//Рисованный полигон
                }
            }

            // These flags send the integer 1, whereas the flags above send the string "1".
            if (hasWaterSupply) {
                equals("has_water_supply", 1)
            }
            if (hasElectricity) {
                equals("has_electricity", 1)
            }
            if (hasHeating) {
                equals("has_heating", 1)
            }
            if (hasVentilation) {
                equals("has_ventilation", 1)
            }
            if (hasCellar) {
                equals("has_cellar", 1)
            }
            if (hasInspectionPit) {
                equals("has_inspection_pit", 1)
            }
            if (hasSecurity) {
                equals("has_security", 1)
            }

            inStringList("location", placements.map { it.key })

            if (hasBalcony) {
                equals("has_balcon", "1")
            }

            // Each selected parking type adds one inlike in an or-group, so matching any one of
            // them is enough.
            if (parking.isNotEmpty()) {
                or {
                    parking.forEach { parking ->
                        perspective.inlike("parking", parking.key)
                    }
                }
            }

            // INTERCOM matches any known Intercom key. Every other amenity requires its key to
            // equal its trueValue.
            amenity.forEach { amenity ->
                when(amenity) {
                    Amenity.INTERCOM -> inStringList("intercom", Intercom.values().map { intercom -> intercom.key })
                    else -> equals(amenity.key, amenity.trueValue)
                }
            }

            // Both of these add to the outer and-group, so choosing children and animals requires
            // both substrings in allowed.
            if (withChildren) {
                inlike("allowed", "children")
            }
            if (withAnimals) {
                inlike("allowed", "animals")
            }

            // Caller conditions are ANDed with everything above. They are not applied on the
            // single-id path.
            extraBuilder.invoke(this)
        }
    }
        .build()
}

@JvmName("limitedFilterInRange")
private fun <T> FilterBuilder.inRange(key: String, range: Range<T>) {
    range.from?.let {
        greaterOrEquals(key, it)
    }
    range.to?.let {
        lessOrEquals(key, it)
    }
}

@JvmName("limitedFilterInRangeExcludeZero")
private fun <T> FilterBuilder.inRangeExcludeZero(key: String, range: Range<T>) {
    range.from?.let {
        greaterOrEquals(key, it)
    }
    range.to?.let {
        lessOrEquals(key, it)
        notEquals(key, 0)
    }
}

/**
 * Wraps the single city id in a one-element list.
 */
fun City.getCityIds() = listOf(id)
