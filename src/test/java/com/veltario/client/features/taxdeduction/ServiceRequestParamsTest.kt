/*
 * Builds each ticket-form params object, sends it through a Parcel and back with its CREATOR, and
 * compares city, message and event with what went in. The event check relies on EventOpaParams'
 * equals.
 */
package com.veltario.client.features.taxdeduction

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams
import com.veltario.client.features.tickets.create.CreateCounterTransactionsTicketParams
import com.veltario.client.features.tickets.create.CreateElectronicRegistrationParams
import com.veltario.client.features.tickets.create.CreateTaxDeductionParams
import com.veltario.client.features.tickets.create.CreateVacancyTicketParams
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A service request (tax deduction, counter-transactions, e-registration, vacancy) hands its ticket form the city,
 * the text and the counter event; all must survive the form being recreated.
 */
@RunWith(AppTestRunner::class)
class ServiceRequestParamsTest {
    /**
     * Writes the value, then rewinds the parcel to position 0 so createFromParcel reads from the
     * start. The parcel is recycled only after reading.
     */
    private fun <T : Parcelable> T.restored(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun eachServiceRequestKeepsCityTextAndCounterEventWhenRecreated() {
        val event = EventOpaParams(eventName = "counter_deal", phone = "79120000000")

        val tax = CreateTaxDeductionParams("Налоговый вычет", 23).restored(CreateTaxDeductionParams.CREATOR)
        // The expected city ids are Long literals, because an Int would not be equal inside the
        // Triple. A form built without an event restores a null one.
        assertEquals(Triple(23L, "Налоговый вычет", null), Triple(tax.cityId, tax.message, tax.opaParams))

        val counter = CreateCounterTransactionsTicketParams(74, "Встречная сделка", event)
            .restored(CreateCounterTransactionsTicketParams.CREATOR)
        assertEquals(Triple(74L, "Встречная сделка", event), Triple(counter.cityId, counter.message, counter.opaParams))

        // The registration form carries no message, only the city and the event, which is null
        // here.
        val registration = CreateElectronicRegistrationParams(242, null).restored(CreateElectronicRegistrationParams.CREATOR)
        assertEquals(242L to null, registration.cityId to registration.opaParams)

        // The vacancy form keeps the same event object as the counter-transactions form, compared
        // by equality after restoring.
        val vacancy = CreateVacancyTicketParams(91, "Вакансия", event).restored(CreateVacancyTicketParams.CREATOR)
        assertEquals(Triple(91L, "Вакансия", event), Triple(vacancy.cityId, vacancy.message, vacancy.opaParams))
    }
}
