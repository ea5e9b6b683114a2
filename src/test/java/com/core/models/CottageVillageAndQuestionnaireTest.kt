/*
 * Checks, under AppTestRunner with Robolectric, how CottageVillage builds its address,
 * characteristic rows and characteristic text, and how QuestionnaireFieldType turns values into
 * fields. The assertions compare exact Russian strings taken from resources, so edits to those
 * strings break these tests.
 */
package com.core.models

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.buildCharacteristicField
import com.core.models.data.cottagevillage.getAddress
import com.core.models.data.cottagevillage.getCharacteristics
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(AppTestRunner::class)
class CottageVillageAndQuestionnaireTest {

    /**
     * Built on the Robolectric application, so the helpers read real resource strings.
     */
    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    @Test
    fun addressJoinsTraktWithDistanceAndDistrictDroppingMissingParts() {
        // With all three parts set, the distance gets a unit phrase and the district follows after
        // a comma.
        val full = CottageVillage(traktName = "Трасса", distanceToCenter = "12", districtName = "Район")
        assertEquals("Трасса 12 км до центра, Район", full.getAddress(resources))
        // A missing part drops out together with its separator; a village with nothing set yields
        // an empty string.
        assertEquals("Трасса, Район", full.copy(distanceToCenter = null).getAddress(resources))
        assertEquals("Район", full.copy(traktName = null).getAddress(resources))
        assertEquals("", CottageVillage().getAddress(resources))
    }

    @Test
    fun characteristicsListCategoryAndLandTypeOnlyWhenGiven() {
        assertEquals(emptyList<Pair<String, String>>(), CottageVillage().getCharacteristics(resources))
        // The category code is mapped to a display label, while landType is shown as given.
        val rows = CottageVillage(category = "agricultural", landType = "ИЖС").getCharacteristics(resources)
        assertEquals(
            listOf("Категория земель" to "Земли сельхозназначения", "Разрешенное использование" to "ИЖС"),
            rows
        )
    }

    @Test
    fun characteristicFieldNamesKnownParamsThenRoad() {
        val params = listOf(CottageVillageParam(1, name = "Охрана"), CottageVillageParam(2, name = "Лес"))
        // Id 9 matches no param and is skipped; names appear lowercased after their labels.
        val village = CottageVillage(roadName = "Асфальт", characteristicIds = listOf(2, 9))
        assertEquals("Характеристики: лес Дорога: асфальт", village.buildCharacteristicField(params, resources))
        assertEquals("Дорога: асфальт", village.copy(characteristicIds = null).buildCharacteristicField(params, resources))
    }

    @Test
    fun questionnaireFieldsAreKeyedByAttrIdWithBooleansAsDigitsAndIsoDates() {
        val type = QuestionnaireFieldType.WAS_SURNAME_CHANGED
        // Fields are keyed by attrId, and booleans become the digits 1 and 0.
        assertEquals(type.attrId, type.toField(true).id)
        assertEquals("1", type.toField(true).value)
        assertEquals("0", type.toField(false).value)
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }.time
        // Dates are written zero-padded as year-month-day, and findById maps an attrId back to its
        // enum value.
        assertEquals("2024-03-05", QuestionnaireFieldType.BIRTHDAY.toField(date).value)
        assertEquals(QuestionnaireFieldType.BIRTHDAY, QuestionnaireFieldType.findById(QuestionnaireFieldType.BIRTHDAY.attrId))
    }
}
