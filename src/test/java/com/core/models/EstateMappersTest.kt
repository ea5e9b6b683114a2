package com.core.models

import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.analyticsIsEmpty
import com.core.models.data.analytics.toUi
import com.core.models.data.currency.Currency
import com.core.models.data.estate.EstateResponse
import com.core.models.data.estate.feedback.EstateProblemSource
import com.core.models.converters.EstateProblemSourceConverter
import com.core.models.converters.ShowsBuyEventConverter
import com.core.models.data.objectssearch.SearchSubtitleStatus
import com.core.models.data.objectssearch.SubtitleWithStatus
import com.core.models.data.objectssearch.buildCountText
import com.core.models.data.estate.getCharacteristicDescription
import com.core.models.data.graphstatistics.GraphStatistics
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.text.NumberFormat
import java.util.Date

@RunWith(AppTestRunner::class)
class EstateMappersTest {

    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    /**
     * The fragment is placed after a comma inside an object that already holds the fields every
     * response needs, so it must start with a field and must not end with a comma.
     */
    private fun response(json: String): EstateResponse = Gson().fromJson(
        """{"id":"5","status":"active","rejection_price":"0","ratings":[],"liquidity":[],"city_id":"23",$json}""",
        EstateResponse::class.java
    )

    @Test
    fun responseToDomainDropsNullMarkersHiddenPhotosAndZeroFloors() {
        // The "NULL" text, the floor of "0" and the photo with visible "0" are each expected to be
        // dropped.
        val estate = response(
            """"class":"flats","action":"sale","type":"flat","street":"Мира","district":"NULL",
               "floors_num":"0","floors_cnt":"9","mobile_price":"6000000","area_flat":"45.5",
               "photos":[{"id":"1","file_name":"a.jpg","order":"1","visible":"1"},
                         {"id":"2","file_name":"b.jpg","order":"2","visible":"0"}]"""
        ).toDomain(resources)

        assertEquals(EstateClass.FLATS, estate.classType)
        assertEquals(TenantAction.SALE, estate.dealType)
        assertEquals(EstateStatus.ACTIVE, estate.status)
        // The street comes back with the street prefix added.
        assertEquals("ул. Мира", estate.street)
        assertNull(estate.district)
        // For a flat, floor "0" means no floor, so floorNumber is null.
        assertNull(estate.floorNumber)
        assertEquals(9, estate.floorsCount)
        // Only the photo whose visible is "1" is kept.
        assertEquals(listOf("1"), estate.photoUrls.map { it.id })
        assertEquals(6_000_000f, estate.currentPrice)
    }

    @Test
    fun commercialGroundFloorStaysZero() {
        // For offices the same "0" floor is kept as floor 0, unlike the flat case above.
        val estate = response(""""class":"offices","type":"office","floors_num":"0"""").toDomain(resources)

        assertEquals(0, estate.floorNumber)
    }

    @Test
    fun flatSaleDescriptionListsTypeRoomsSquareFloorAndPricePerMeter() {
        val estate = response(
            """"class":"flats","action":"sale","type":"flat","rooms_count":"2","area_flat":"45.5",
               "floors_num":"3","floors_cnt":"9","mobile_price":"6000000","currency_symbol":"₽""""
        ).toDomain(resources)

        // Price per square metre is 6 000 000 / 45.5 ≈ 131 868.13, shown as 131 868. It is
        // formatted with the default locale's NumberFormat so the grouping matches the mapper's
        // output.
        val perMeter = NumberFormat.getInstance().format(131868)
        assertEquals(
            "Квартира, 2-комн., 45.5 м², 3/9 эт., $perMeter ₽/м²",
            estate.getCharacteristicDescription(resources)
        )
    }

    @Test
    fun problemSourcesAreStoredAsKeysAndUnknownKeysDropped() {
        val converter = EstateProblemSourceConverter()

        // A list of sources is stored as their keys, so CLIENT is stored as "client".
        assertEquals("client", converter.convertToDatabaseValue(listOf(EstateProblemSource.CLIENT)))
        // The stored text is split on commas, and keys with no matching source, such as "robot",
        // are dropped.
        assertEquals(listOf(EstateProblemSource.CLIENT), converter.convertToEntityProperty("client,robot"))
        // A null column reads back as an empty list, not as null.
        assertEquals(emptyList<EstateProblemSource>(), converter.convertToEntityProperty(null))
    }

    @Test
    fun analyticsUiCountsMissingOtherObjectsAsZero() {
        val point = GraphStatistics(0, Date(0))
        // The last argument, the count of other objects, is null here.
        val analytics = AnalyticsObject(listOf(point), emptyList(), emptyList(), 2, null)

        val ui = analytics.toUi(Currency(), "Центр", "Тюмень")

        // The null count of other objects becomes 0 in the UI model.
        assertEquals(0, ui.countOtherObjects)
        assertEquals(2, ui.countRooms)
        assertEquals("Центр", ui.districtName)
        assertFalse(analytics.analyticsIsEmpty())
        // Null and 0 differ for the empty check: with the same point and room count, 0 makes the
        // analytics empty while null does not.
        assertTrue(AnalyticsObject(listOf(point), emptyList(), emptyList(), 2, 0).analyticsIsEmpty())
    }

    @Test
    fun showsEventsStoredAsNullTextReadBackAsNull() {
        // The literal text "null" reads back as no value.
        assertNull(ShowsBuyEventConverter().convertToEntityProperty("null"))
    }

    @Test
    fun showCountSubtitleRendersWithoutACount() {
        val app = RuntimeEnvironment.getApplication()

        // The SHOW_COUNT status yields the plain show-objects string with no number in it.
        assertEquals(
            app.getString(R.string.shared_show_objects),
            SubtitleWithStatus(SearchSubtitleStatus.SHOW_COUNT).buildCountText(app.resources, app)
        )
    }
}
