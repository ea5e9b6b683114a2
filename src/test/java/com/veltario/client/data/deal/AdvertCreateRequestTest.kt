/*
 * Converts a filled-in two-room flat CreateAdvert with toCreateObjectFlat for ticket 901,
 * serializes toRequest() with Gson and checks the JSON fields. It then checks that the summary
 * from getMessageByParams contains the address. The ResourceManager wraps the Robolectric
 * application, so the summary is built from real string resources.
 */
package com.veltario.client.data.deal

import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.toCreateObjectFlat
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A flat advert filled in by its owner becomes the object request that is sent once the ticket
 * exists, and the summary that goes with the appeal.
 */
@RunWith(AppTestRunner::class)
class AdvertCreateRequestTest {

    @Test
    fun aFilledInFlatBecomesTheRequestAndTheSummary() {
        val resourceManager = ResourceManager(RuntimeEnvironment.getApplication())
        val advert = CreateAdvert(
            estateType = EstateType.FLAT,
            typeOperation = TenantAction.SALE,
            addressData = AddressData(
                cityId = 23, addressDadata = "Тюмень, ул. Республики, 1", districtId = 5, streetId = 77,
                numberFlat = "12", numberEntrance = "2"
            ),
            cost = "5 400 000 ₽",
            roomsCount = 2,
            area = 54.5f,
            floor = 9,
            layout = FlatLayouts.KITCHEN_LIVING,
            repairs = Repairs.COSMETIC,
        )

        val createObject = advert.toCreateObjectFlat(ticketId = 901, resourceManager = resourceManager)
        // Reading the Gson output back as a JSON tree checks the serialized names, not the Kotlin
        // properties.
        val body = JsonParser.parseString(Gson().toJson(createObject.toRequest())).asJsonObject
        val info = body.getAsJsonObject("objectInfo")

        assertEquals(901L, body["ticketId"].asLong)
        // The cost text "5 400 000 ₽" becomes 5400000, with the spaces and the currency sign
        // dropped.
        assertEquals(5_400_000L, body["price"].asLong)
        assertEquals("sale", body["tenantAction"].asString)
        // City, district and street ids sit at the top level; flat details go under objectInfo.
        assertEquals(listOf(23L, 5L, 77L), listOf("cityId", "districtId", "streetId").map { body[it].asLong })
        assertEquals("flat", info["objectType"].asString)
        // Flat and entrance numbers stay strings. KITCHEN_LIVING is sent as euro under planPrev,
        // and COSMETIC as cosmetic under houseType.
        assertEquals(listOf("12", "2", "euro", "cosmetic"), listOf("aptNumber", "aptPorch", "planPrev", "houseType").map { info[it].asString })
        assertEquals(2, info["aptRooms"].asInt)
        assertEquals(54.5f, info["area"].asFloat)
        assertTrue(createObject.getMessageByParams(resourceManager).contains("Тюмень, ул. Республики, 1"))
    }
}
