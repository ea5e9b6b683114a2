package com.veltario.client.features.mortgageonline

import com.veltario.client.features.mortgageonline.career.ui.CareerUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CareerUiTest {

    @Test
    fun markingAddressesTheSameClearsTheActualAddress() {
        val filled = CareerUi()
            .updateLegalAddressCity("Москва")
            .updateActualAddressCity("Тверь")
            .updateActualAddressStreet("Советская")
            .updateBasicSalary("120 000")

        // Both branches start from filled. The actual city still comes back in the second branch,
        // which shows that the first call did not change filled.
        val same = filled.updateSameAddresses(true, "").toDomain()
        assertEquals(true, same.isAddressesTheSame)
        assertEquals("Москва", same.legalAddressCity)
        assertNull(same.actualAddressCity)
        assertNull(same.actualAddressStreet)
        // Money is sent without the spaces typed in the field
        assertEquals(120000L, same.basicSalary)

        val different = filled.updateSameAddresses(false, "").toDomain()
        assertEquals(false, different.isAddressesTheSame)
        assertEquals("Тверь", different.actualAddressCity)
    }
}
