package com.veltario.client.data.objectcompare.response

import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.string.fromAPItoBoolean
import com.veltario.client.buisness.objectcompare.ObjectCompare

/**
 * For an ordinary object, the photo is the file name of the first photo, or null when the list is
 * null or empty. isCompare is true only when is_compared is exactly true, so null gives false.
 * isStudio is true only for the exact string "1". For example, an area_flat of 0 maps to a null
 * areaFlat.
 */
fun ObjectCompareInfoResponse.toObjectCompare(id : Long, classObject: String, isActive : Boolean) : ObjectCompare =
    ObjectCompare(id = id,
        classObject = classObject,
        isActive = isActive,
        status = status,
        price = price,
        type = type,
        phone = specialist?.phoneForClient ?: "",
        district = district,
        street = street,
        house = house,
        buildingYear = buildingYear,
        floorsCount = floorsCount,
        floorsNum = floorsNum,
        rooms = rooms,
        areaFlat = if(areaFlat.isNullOrZero()) null else areaFlat,
        areaHouse = if(areaHouse.isNullOrZero()) null else areaHouse,
        areaOffice = if(areaOffice.isNullOrZero()) null else areaOffice,
        areaLand = if(areaLand.isNullOrZero()) null else areaLand,
        areaKitchen = if(areaKitchen.isNullOrZero()) null else areaKitchen,
        ceilingHeight = ceilingHeight,
        renterExist = renterExist?.fromAPItoBoolean(),
        keep = keep,
        wallId = wallId,
        parkingTypes = parkingTypes,
        hasHeating = hasHeating?.fromAPItoBoolean(),
        gas = gas?.fromAPItoBoolean(),
        waterline = waterline?.fromAPItoBoolean(),
        sewerage = sewerage?.fromAPItoBoolean(),
        isCompare = isObjectCompare == true,
        photo = photos?.firstOrNull()?.fileName,
        isStudio = isStudio=="1",
        currencySymbol = currencySymbol ?: ""
    )

/**
 * For a new-house flat, the type is always EstateType.FLAT.key, the deadline year is used as the
 * building year, square and square_kitchen fill the flat and kitchen areas, and the layout string
 * is used as the photo. A null is_studio maps to false, while a null parking flag stays a null
 * hasParking.
 */
fun NewHouseCompareInfoResponse.toObjectCompare(id : Long, classObject: String, isActive : Boolean) : ObjectCompare =
    ObjectCompare(
        classObject = classObject,
        isActive = isActive,
        price = price,
        type = EstateType.FLAT.key,
        phone = specialist?.phone ?: "",
        district = district,
        street = street,
        house = house,
        buildingYear = deadlineYear,
        floorsCount = floorsCount,
        floorsNum = floorsNum,
        rooms = rooms,
        areaFlat = if(square.isNullOrZero()) null else square,
        areaKitchen = if(squareKitchen.isNullOrZero()) null else squareKitchen,
        ceilingHeight = ceilingHeight,
        keep = keep,
        wallId = wallId,
        hasParking = hasParking?.fromAPItoBoolean(),
        id = id,
        isCompare = isObjectCompare == true,
        photo = layout,
        isStudio = isStudio?.fromAPItoBoolean() == true,
        currencySymbol = currencySymbol ?: ""
    )
