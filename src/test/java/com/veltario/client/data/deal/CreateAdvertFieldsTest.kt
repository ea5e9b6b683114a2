/*
 * Builds a flat-sale advert that the owner submits, with no street or house in its address, a
 * phone of only a few digits and no room count. It runs getFieldsWithError on it with a real
 * PhoneNumberFormatter and ResourceManager, then checks the keys returned and their order. The
 * formatter wraps a PhoneNumberUtil created from the Robolectric application, so the phone check
 * uses the library's real metadata.
 */
package com.veltario.client.data.deal

import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.features.advert.create.getFieldsWithError
import com.veltario.client.testing.AppTestRunner
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Before a flat is published by its owner, the fields left empty or wrong are marked, in the
 * order the check makes them: address, phone, then the flat's own fields.
 */
@RunWith(AppTestRunner::class)
class CreateAdvertFieldsTest {

    @Test
    fun anAdvertWithoutAddressWithAShortPhoneAndNoRoomsIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        // Every other field a flat needs is filled, so only the three faulty ones should come
        // back. The address gives a city, flat and entrance but no street or house, and no room
        // count is passed at all.
        val advert = CreateAdvert(
            estateType = EstateType.FLAT,
            typeOperation = TenantAction.SALE,
            addressData = AddressData(cityId = 23, numberFlat = "12", numberEntrance = "2"),
            cost = "5 400 000",
            area = 54.5f,
            floor = 9,
            layout = FlatLayouts.STUDIO,
            repairs = Repairs.MODERN,
            phone = Phone(number = "+7 912 12"),
        )

        // BY_YOURSELF is the submission method, which matches the owner-published case in the
        // class comment.
        val errors = advert.getFieldsWithError(
            AdSubmissionMethod.BY_YOURSELF,
            PhoneNumberFormatter(PhoneNumberUtil.createInstance(app)),
            ResourceManager(app)
        )

        // assertEquals on lists also compares order, so this fixes Address before ContactNumber
        // before RoomCount, not just which keys appear.
        assertEquals(listOf(AdvertKeys.Address, AdvertKeys.ContactNumber, AdvertKeys.RoomCount), errors)
    }
}
