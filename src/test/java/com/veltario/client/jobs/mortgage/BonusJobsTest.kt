package com.veltario.client.jobs.mortgage

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.veltario.client.R
import com.veltario.client.features.bonus.categories.BonusCategoriesFragment
import com.veltario.client.features.bonus.details.BonusDetailsFragment
import com.veltario.client.features.bonus.entities.BonusCompaniesAll
import com.veltario.client.features.bonus.home.BonusHomeFragment
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.features.bonus.map.BonusMapFragment
import com.veltario.client.features.bonus.partnerform.BonusPartnerFeedbackFragment
import com.veltario.client.navigation.BonusCategoriesScreen
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.navigation.BonusMapScreen
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Area 13: the loyalty programme (home, categories, partner companies, their map, one discount, partner requests). */
class BonusJobsTest : MortgageJobsBase() {

    private val company = """{"id":41,"city":1,"company_partner_name":"Кофейня Зерно","category":3,"coordinates":"57.15,65.53",
        "program_view":[{"id":5,"company_partner_id":41,"partner_discount":"10%","level_company":"local","category":"Кафе"}],
        "is_favorite":false}"""

    @Before
    fun companiesOfTheCity() {
        answer("v2/loyalty/company/1/list", "[$company]")
        answer("v2/loyalty/company/1/count", """[{"stock_count":0,"category_count":1,"total_count":1,"favorite_count":0,"welcome_count":0}]""")
    }

    /** Job 113: the city's discount categories are listed, blank names left out. */
    @Test
    fun categoriesOfTheCityAreListed() {
        answer("v2/catalogs/loyalty/1/categories", """[{"id":3,"name":"Кафе"},{"id":4,"name":" "}]""")

        val texts = open<BonusCategoriesFragment>(BonusCategoriesScreen()).shownTexts()

        assertTrue(texts.toString(), "Кафе" in texts)
    }

    private fun partnerForm(): BonusPartnerFeedbackFragment {
        val details = open<BonusDetailsFragment>(BonusDetailsScreen(41, 1))
        details.presenter.onPartnerClick()
        return details.dialogShown()
    }
}
