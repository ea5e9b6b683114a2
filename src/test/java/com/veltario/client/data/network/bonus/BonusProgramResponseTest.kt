package com.veltario.client.data.network.bonus

import com.core.models.data.currency.Currency
import com.core.stuffs.format.TimeFormatter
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
import java.text.SimpleDateFormat

/** A loyalty program from the API to the discount text shown on a partner's card. */
@RunWith(AppTestRunner::class)
class BonusProgramResponseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resourceManager = ResourceManager(app)
    private val timeFormatter = TimeFormatter(resourceManager)

    private fun program(json: String) =
        Gson().fromJson(json, BonusProgramResponse::class.java).toDomain(timeFormatter)

    @Test
    fun moneyDiscountTakesTheCurrencySymbolAndAnEventEndsAtTheLastMinuteOfItsDay() {
        // stock_date_start is "0000-00-00" and is expected back as null. stock_date_end has no
        // time part, yet it reads back as 23:59 of that day.
        val program = program("""{"id": 7, "level_company": "1", "discount_info": "RUB", "discount_scale": "500",
            "gift_present": 1, "date_created": "2020-01-01 10:00:00", "stock_date_start": "0000-00-00",
            "stock_date_end": "2020-01-10", "discount_type": "event", "is_active_stock": 1}""")

        assertNull(program.stockDateStart)
        assertEquals("2020-01-10 23:59", SimpleDateFormat("yyyy-MM-dd HH:mm").format(program.stockDateEnd!!))
        assertEquals(BonusProgramType.TYPE_EVENT, program.type)
        // an event whose end has passed is not shown
        assertFalse(program.isValidToDisplay())
        // discount_info "RUB" is matched to the currency with that stringCode, so its symbol ₽
        // follows the scale 500. gift_present 1 then appends ", подарок".
        val discount = program.discount(listOf(Currency(symbol = "₽", stringCode = "RUB")), resourceManager)!!
        assertEquals("500 ₽, подарок", discount.asStringWithGift(app.resources))
    }

    @Test
    fun percentDiscountAndUnknownTypeFallsBackToPermanent() {
        // There are no stock dates and the discount_type is unknown; the program is expected to
        // become permanent and stay displayable.
        val program = program("""{"id": 8, "level_company": "1", "discount_info": "proc", "discount_scale": "10",
            "date_created": "2020-01-01 10:00:00", "discount_type": "other-kind"}""")

        assertEquals(BonusProgramType.TYPE_PERMANENT, program.type)
        assertTrue(program.isValidToDisplay())
        // "proc" gives a percent label. The empty currency list is enough here, because the label
        // carries no currency symbol.
        assertEquals("Скидка 10%", program.discount(emptyList(), resourceManager)!!.asStringWithGift(app.resources))
        // no value: no discount at all
        assertNull(program("""{"id": 9, "level_company": "1", "discount_info": "proc",
            "date_created": "2020-01-01 10:00:00"}""").discount(emptyList(), resourceManager))
    }
}
