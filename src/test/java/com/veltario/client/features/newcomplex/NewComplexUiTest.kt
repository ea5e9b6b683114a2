package com.veltario.client.features.newcomplex

import com.core.models.data.newcomplex.NewComplexResponse
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A new complex's card as the server describes it: flats counted, videos gathered, a complex with no city refused. */
@RunWith(AppTestRunner::class)
class NewComplexUiTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(context)
    /**
     * The phone formatter is built on libphonenumber's PhoneNumberUtil for the app context.
     */
    private val formatter = PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))

    /**
     * cityId is inserted without quotes, so passing "null" yields a JSON null. videoDistrict is
     * inserted inside quotes as a string.
     */
    private fun complex(cityId: String, videoDistrict: String) = Gson().fromJson(
        """{"newcomplex_id":31,"name":"Речной","city":"Тюмень","street":"Мира","city_id":$cityId,"currency_symbol":"₽",
            "studio_flats_count":4,"one_room_flats_count":10,"three_rooms_flats_count":2,"price_min":3500000,
            "veltario_video":[{"video_link":"https://video.example/1"},{"video_link":null}],"video_district":"$videoDistrict"}""",
        NewComplexResponse::class.java,
    ).toDomain(resources)

    @Test
    fun missingRoomCountsCountAsNoneAndABlankDistrictVideoIsDropped() {
        val card = complex("72", "https://video.example/district").toUi(resources, formatter, "RU", emptyList())
        // 4 studios + 10 one-room + 2 three-room = 16; the missing two-room count adds nothing.
        assertEquals(16, card.totalCount)
        // The entry with a null link is dropped, and the district video is added after the
        // complex's own videos.
        assertEquals(listOf("https://video.example/1", "https://video.example/district"), card.videoUrls)
        assertEquals("Тюмень, Мира, Речной", card.address)
        assertFalse(card.isShowProjectDeclaration)

        // A district video of only a space counts as blank and is left out.
        assertEquals(listOf("https://video.example/1"), complex("72", " ").toUi(resources, formatter, "RU", emptyList()).videoUrls)
    }

    @Test(expected = NewComplexWithoutCityException::class)
    fun aComplexWithoutACityIsRefused() {
        // With city_id null, building the card throws NewComplexWithoutCityException.
        complex("null", "").toUi(resources, formatter, "RU", emptyList())
    }
}
