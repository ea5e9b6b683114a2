/*
 * Turns a Specialist model into its full card (toUi) and its preview (toPreviewUI), using real
 * resources and a phone formatter backed by libphonenumber. Row titles and descriptions are
 * compared with the app's own string and plural resources, so the checks follow the resource texts
 * rather than fixed literals. The specialist builder fills the constant fields and leaves account,
 * city, department, experience and profile rows to each test.
 */
package com.veltario.client.features.specialistslist

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistProfileItem
import com.core.models.data.specialist.SpecialistProfileItemType
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A specialist's card: the profile rows in the order of their kinds, with the experience row
 * made from years and months, and whether a chat can be offered.
 */
@RunWith(AppTestRunner::class)
class SpecialistProfileTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(context)
    private val formatter = PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))

    /**
     * Only the parameters matter for the rules checked here; phone and email are empty strings.
     */
    private fun specialist(
        lkId: Long?,
        cityId: Long = 1L,
        departmentId: Long? = null,
        years: Int? = null,
        months: Int? = null,
        profile: List<SpecialistProfileItem>? = null
    ) = Specialist(
        id = 7L, lkId = lkId, fio = "Анна Петрова", phone = "", email = "", position = "Риелтор",
        cityId = cityId, isMySpecialist = false, linkUrl = "", departmentId = departmentId,
        experienceYear = years, experienceMonth = months, profile = profile
    )

    @Test
    fun profileRowsFollowTheirKindsWithExperienceAmongThem() {
        // The rows go in as hobby then education, and the card has to reorder them.
        val ui = specialist(
            lkId = 15L, years = 2, months = 3,
            profile = listOf(
                SpecialistProfileItem(SpecialistProfileItemType.HOBBY, "  рыбалка "),
                SpecialistProfileItem(SpecialistProfileItemType.EDUCATION, "МГУ")
            )
        ).toUi(resources, formatter, "RU")

        // Education comes first, then the experience row, then hobby: the order follows the row
        // kinds, not the input list.
        assertEquals(
            listOf(R.string.shared_education, R.string.specialists_experience, R.string.specialists_hobby)
                .map { resources.getString(it) },
            ui.profile.map { it.title }
        )
        // The experience row is the plural years phrase and the plural months phrase joined by one
        // space, here for 2 years and 3 months.
        val experience = resources.getQuantityString(R.plurals.plural_x_years, 2, 2) + " " +
            resources.getQuantityString(R.plurals.plural_x_months, 3, 3)
        // The hobby text loses its surrounding spaces and gets a capital first letter.
        assertEquals(listOf("МГУ", experience, "Рыбалка"), ui.profile.map { it.description })
        assertTrue(ui.hasChat)
        assertFalse(ui.isNeedHideChatButton)
    }

    @Test
    fun noAccountMeansNoChatAndSomeDepartmentsHideTheChatButton() {
        // Zero years and zero months give no experience row, and with no profile list the card has
        // no rows at all.
        val withoutAccount = specialist(lkId = null, years = 0, months = 0).toUi(resources, formatter, "RU")
        assertFalse(withoutAccount.hasChat)
        assertTrue(withoutAccount.profile.isEmpty())

        // City 23 with department 89 hides the chat button on both the card and the preview. The
        // same department in city 24 keeps the button.
        val hidden = specialist(lkId = 15L, cityId = 23L, departmentId = 89L)
        assertTrue(hidden.toUi(resources, formatter, "RU").isNeedHideChatButton)
        assertTrue(hidden.toPreviewUI(formatter, "RU").isNeedHideChatButton)
        assertFalse(specialist(lkId = 15L, cityId = 24L, departmentId = 89L).toPreviewUI(formatter, "RU").isNeedHideChatButton)
    }
}
