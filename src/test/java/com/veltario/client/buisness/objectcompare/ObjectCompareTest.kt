/*
 * Builds ObjectCompare values through one helper and maps them with toUi. The ResourceManager
 * wraps the Robolectric application, so expected texts come from the same string resources. Each
 * test sets only the fields it checks; the others stay fixed or null.
 */
package com.veltario.client.buisness.objectcompare

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Parking
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The compare screen's column for one object: ObjectCompare.toUi.
 */
@RunWith(AppTestRunner::class)
class ObjectCompareTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(context)

    /**
     * classObject takes an EstateClass key, and type takes an EstateType key or null; the null
     * defaults let a test leave a field unknown.
     */
    private fun compare(
        classObject: String,
        type: String?,
        buildingYear: Long? = null,
        areaLand: Float? = null,
        renterExist: Boolean? = null,
        parkingTypes: List<String>? = null,
        hasParking: Boolean? = null,
        ceilingHeight: Float? = null,
    ) = ObjectCompare(
        id = 7, classObject = classObject, isActive = true, price = 5_000_000, type = type, phone = "",
        district = null, street = null, house = null, buildingYear = buildingYear, floorsCount = 9, floorsNum = 3,
        rooms = 2, areaLand = areaLand, areaKitchen = null, ceilingHeight = ceilingHeight, renterExist = renterExist,
        keep = null, wallId = null, parkingTypes = parkingTypes, hasParking = hasParking, isStudio = false,
        isCompare = true, currencySymbol = "₽", photo = null,
    )

    @Test
    fun newBuildingFlatShowsParkingFlagItsOwnNameAndDashForUnknownYear() {
        // With hasParking true and no parking list, the parking cell shows the generic there-is
        // text. Type null with the new-flats class gives the new-building label, and the null
        // buildingYear gives a dash.
        val ui = compare(EstateClass.NEW_FLATS.key, type = null, hasParking = true).toUi(resources)

        assertEquals(context.getString(R.string.shared_there_is), ui.parkingTypes)
        assertEquals(context.getString(R.string.shared_flat_in_new_building), ui.type)
        assertEquals("-", ui.buildingYear)
        assertEquals(EstateClass.NEW_FLATS, ui.getEstateClass())
    }

    @Test
    fun landListsParkingWithoutNoParkingAndPutsLandAreaAndRenterInTheirRows() {
        // no_parking is left out of the list, so only the guest parking name is shown. This
        // cottages class with a land type reports EstateClass.OTHER.
        val ui = compare(
            EstateClass.COTTAGES.key, type = EstateType.LAND_COTTAGES.key, buildingYear = 2001, areaLand = 6f,
            renterExist = true, parkingTypes = listOf("no_parking", Parking.GUEST.key),
        ).toUi(resources)

        assertEquals(context.getString(Parking.GUEST.stringRes), ui.parkingTypes)
        // The 6 of areaLand fills the areaHouse cell, formatted with the land-square string.
        assertEquals(context.getString(R.string.objects_estate_square_land, 6f), ui.areaHouse)
        assertEquals(context.getString(R.string.shared_yes), ui.renterExist)
        assertEquals("2001", ui.buildingYear)
        assertEquals(EstateClass.OTHER, ui.getEstateClass())
    }

    @Test
    fun ceilingHeightIsShownInMetres() {
        val ui = compare(EstateClass.FLATS.key, type = EstateType.FLAT.key, ceilingHeight = 2.7f).toUi(resources)

        // 2.7f is shown with one decimal and a space before the metre sign.
        assertEquals("2.7 м", ui.ceilingHeight)
    }
}
