/*
 * Checks the getCharacteristics extension on a pair of ObjectCompareUi values, with an optional
 * second object. It returns a fixed-length list of rows by position, with null where a row is
 * dropped. compareUi fills every field with the same constant values, so only the fields a test
 * overrides can differ between the two objects. walls maps wallId to the name shown in the wall
 * row.
 */
package com.veltario.client.features.compareobjects

import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.objectcompare.ObjectCompareUi
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The rows of the side-by-side comparison: equal values drop out, a row stays when either object's class has it. */
@RunWith(AppTestRunner::class)
class CompareCharacteristicsTest {
    private val resources = ResourceManager(RuntimeEnvironment.getApplication())
    private val walls = listOf(Wall(3, "Кирпич"))

    /**
     * Every argument except class, type and wallId is a fixed constant, so two objects built here
     * differ only in those fields and in what a test copies over.
     */
    private fun compareUi(classObject: String, type: String, wallId: Long? = null) = ObjectCompareUi(
        id = 1, classObject = classObject, price = "", status = null, type = type, isLand = false, phone = "",
        address = "Ленина, 5", buildingYear = "2001", floors = "3/9", rooms = "2", areaFlat = "50", areaHouse = "6",
        areaKitchen = "9", ceilingHeight = "2,7", renterExist = "-", keep = "-", wallId = wallId, parkingTypes = "-",
        hasHeating = "-", gas = "-", waterline = "-", sewerage = "-", isCompare = true, photo = null,
    )

    @Test
    fun compareFlowKeepsOnlyDifferingRowsThatEitherObjectsClassHas() {
        val flat = compareUi(EstateClass.FLATS.key, "Квартира", wallId = 3)
        // copy changes only areaHouse, giving the land-area row "6" against "10".
        val house = compareUi(EstateClass.COTTAGES.key, "Дом").copy(areaHouse = "10")

        // The result has 17 positions in a fixed order; the tests use 0 for type, 1 for address, 2
        // for building year, 7 for land area, 11 for walls and 14 for gas.
        val rows = (flat to house).getCharacteristics(true, walls, resources, needShowDashForEmptyValue = true)

        assertEquals(17, rows.size)
        assertEquals("Квартира" to "Дом", rows[0]!!.firstObject to rows[0]!!.secondObject)
        assertNull(rows[1]) // same address
        assertEquals("6" to "10", rows[7]!!.firstObject to rows[7]!!.secondObject) // land area: the house has it
        // wallId 3 resolves to its name through walls. The house has no wall, and with the dash
        // flag on its cell shows "-".
        assertEquals("Кирпич" to "-", rows[11]!!.firstObject to rows[11]!!.secondObject)
    }

    @Test
    fun singleObjectShowsOnlyItsClassRowsWithEmptySecondColumn() {
        // There is no second object, and the dash flag is off for this call.
        val rows = (compareUi(EstateClass.FLATS.key, "Квартира") to null)
            .getCharacteristics(false, walls, resources, needShowDashForEmptyValue = false)

        assertNull(rows[7]) // land area is not a flat's row
        assertNull(rows[14]) // nor is gas
        assertNotNull(rows[6])
        // Because the dash flag is off, the empty second column is an empty string, not "-".
        assertEquals("2001" to "", rows[2]!!.firstObject to rows[2]!!.secondObject)
        // Even with the dash flag off, a missing wallId still shows "-" in the first column.
        assertEquals("-", rows[11]!!.firstObject) // no wall
    }
}
