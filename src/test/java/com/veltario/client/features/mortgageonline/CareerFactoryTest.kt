/*
 * CareerFactory.create turns a CareerUi into a list of keyed screen elements; the tests find each
 * element by key and cast it to its element type. The work type's catalog value decides which job
 * fields are locked. salaryOnAccount and isAddressesTheSame decide whether the bank and
 * actual-address rows appear at all.
 */
package com.veltario.client.features.mortgageonline

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.mortgageonline.career.ui.CareerFactory
import com.veltario.client.features.mortgageonline.career.ui.CareerKeys
import com.veltario.client.features.mortgageonline.career.ui.CareerUi
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class CareerFactoryTest {

    private val factory = CareerFactory(ResourceManager(RuntimeEnvironment.getApplication()))

    @Test
    fun aNonWorkingTypeLocksTheJobFieldsButNotTheDateOrTaxNumber() {
        // The catalog value with id 4 is the non-working type used here, and id 1 is the hired
        // type.
        val pensioner = CareerUi(workType = QuestionnaireFieldUi.CatalogValue.valueOf(MortgageOnlineCatalogFieldUi(4, "Пенсионер")))
        val rows = factory.create(pensioner)

        // first throws if no row has the key, and the cast fails if the row's element type
        // changes. Either would fail the test, not skip the check.
        assertFalse((rows.first { it.key == CareerKeys.ActivitySphere } as TwoLineElement).isClickable)
        assertFalse((rows.first { it.key == CareerKeys.Position } as TextFieldElement).isEnabled)
        assertTrue((rows.first { it.key == CareerKeys.EmploymentDate } as TwoLineElement).isClickable)
        assertTrue((rows.first { it.key == CareerKeys.TaxNumber } as TwoLineElement).isClickable)

        val hired = factory.create(CareerUi(workType = QuestionnaireFieldUi.CatalogValue.valueOf(MortgageOnlineCatalogFieldUi(1, "По найму"))))
        assertTrue((hired.first { it.key == CareerKeys.ActivitySphere } as TwoLineElement).isClickable)
    }

    @Test
    fun salaryBankAndActualAddressRowsFollowTheirFlags() {
        // A default CareerUi has neither the salary bank row nor the actual-address rows.
        val plain = factory.create(CareerUi()).map { it.key }
        assertFalse(CareerKeys.SalaryBank in plain)
        assertFalse(CareerKeys.ActualAddressCity in plain)

        // salaryOnAccount = true adds the bank row, and isAddressesTheSame = false adds the
        // actual-address rows.
        val full = factory.create(CareerUi(salaryOnAccount = true, isAddressesTheSame = false)).map { it.key }
        assertTrue(CareerKeys.SalaryBank in full)
        assertTrue(CareerKeys.ActualAddressCity in full)
    }
}
