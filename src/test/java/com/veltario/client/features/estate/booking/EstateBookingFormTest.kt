/*
 * Builds the booking form through EstateBookingFactory and inspects the produced elements by type
 * and key. The factory's second argument lists the keys to show as errors, and EstateBookingUi
 * supplies the field texts and whether the phone can be edited. Elements of other kinds are
 * skipped by the type filters.
 */
package com.veltario.client.features.estate.booking

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.estate.booking.state.EstateBookingUi
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EstateBookingFormTest {

    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    @Test
    fun theFormFlagsTheFieldsWithErrorsAndLocksAKnownPhone() {
        // Email, the passport number and the registration address are the error keys; Surname is
        // not, so its field is filled and has no error.
        val elements = EstateBookingFactory(
            resources,
            listOf(EstateBookingKeys.Email, EstateBookingKeys.PassportNumber, EstateBookingKeys.RegistrationAddress)
        ).create(EstateBookingUi(surname = "Иванов", phoneNumber = "+7 900 000-00-00", isEditablePhone = false))

        // associateBy keeps the last field for each key, so this lookup relies on each text-field
        // key appearing only once.
        val fields = elements.filterIsInstance<TextFieldElement>().associateBy { it.key }
        assertTrue(fields.getValue(EstateBookingKeys.Email).isError)
        assertFalse(fields.getValue(EstateBookingKeys.Surname).isError)
        assertEquals("Иванов", fields.getValue(EstateBookingKeys.Surname).text)

        val phone = fields.getValue(EstateBookingKeys.PhoneNumber)
        // isEditablePhone = false locks the phone field, but the field still carries its
        // textFieldItem.
        assertFalse(phone.isEditable)
        assertNotNull(phone.textFieldItem)

        // single() fails unless the form has exactly one LongNumber range. The PassportNumber
        // error key marks only its second half.
        val passport = elements.filterIsInstance<RangeElement.LongNumber>().single()
        assertFalse(passport.firstHasError)
        assertTrue(passport.secondHasError)

        // Without an address the cell shows the error and no arrow.
        val address = elements.filterIsInstance<CellElement.TinySubhead>()
            .single { it.key == EstateBookingKeys.RegistrationAddress }
        assertTrue(address.isError)
        assertEquals(ItemType.None, address.rightSecondItem)
    }
}
