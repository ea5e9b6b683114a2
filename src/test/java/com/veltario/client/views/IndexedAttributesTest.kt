/*
 * Builds six custom views directly from hand-made attribute sets in the Uikit theme, then checks
 * that each attribute reaches the child view or property it names. Because the views are built
 * directly, their constructors read the given AttributeSet. The helpers turn pairs of attribute id
 * and string into that set and read back a child TextView's text.
 */
package com.veltario.client.views

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** These views read their attributes by raw index: each value must land in its own field. */
@RunWith(AppTestRunner::class)
class IndexedAttributesTest {

    /**
     * Every view here is built from this context: the application wrapped in the Uikit theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit)

    /**
     * Each pair adds one attribute by resource id, always with a string value, so a boolean flag
     * is passed as "false" or "true".
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun attributesLandInTheirViews() {
        // Three text attributes of one view get distinct values, so swapped indices would show up
        // as text in the wrong child among logoView, codeView and subtitleDiscountView.
        val card = BonusCardView(context, attrs(R.attr.bcv_title to "Клуб", R.attr.bcv_card to "1234", R.attr.bcv_date to "до мая"))
        assertEquals(listOf("Клуб", "1234", "до мая"),
            listOf(text(card, R.id.logoView), text(card, R.id.codeView), text(card, R.id.subtitleDiscountView)))

        val phone = SupportPhoneView(context, attrs(R.attr.spv_description to "Поддержка", R.attr.spv_dividerEnabled to "false"))
        assertEquals("Поддержка", phone.description)
        // With dividerEnabled false, the divider must be GONE and take no space, not merely be
        // invisible.
        assertEquals(View.GONE, phone.findViewById<View>(R.id.divider_phone).visibility)

        val row = TwoLineHorizontalView(context, attrs(R.attr.tlhv_title to "Заголовок", R.attr.tlhv_subtitle to "Подпись"))
        assertEquals(listOf("Заголовок", "Подпись"), listOf(text(row, R.id.title_view), text(row, R.id.subtitle_view)))

        val more = BonusTitledReadMoreLayout(context, attrs(R.attr.btrl_title to "О скидке", R.attr.btrl_text to "Текст",
            R.attr.btrl_dividerEnabled to "false"))
        assertEquals(listOf("О скидке", "Текст"), listOf(more.title.toString(), more.text.toString()))
        assertEquals(View.GONE, more.findViewById<View>(R.id.divider).visibility)

        // Only enablePartner is set, so exactly one of the three buttons is expected to be
        // VISIBLE; the details and review buttons stay GONE.
        val actions = UserActionsView(context, attrs(R.attr.enablePartner to "true"))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.btn_details, R.id.btn_make_review, R.id.btn_request_partner)
            .map { actions.findViewById<View>(it).visibility })

        // Four descriptions get one-letter values, so a mixed-up index shows as a letter on the
        // wrong button.
        val socials = SocialsBar(context, attrs(R.attr.facebookContentDescription to "f", R.attr.googleContentDescription to "g",
            R.attr.odnoklassnikiContentDescription to "o", R.attr.vkContentDescription to "v"))
        assertEquals(listOf("f", "g", "o", "v"), listOf(R.id.facebook_btn, R.id.google_btn, R.id.odnoklassniki_btn, R.id.vk_btn)
            .map { socials.findViewById<ImageButton>(it).contentDescription.toString() })
    }
}
