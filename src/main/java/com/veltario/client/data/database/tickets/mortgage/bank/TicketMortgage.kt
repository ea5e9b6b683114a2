/*
 * Holds a mortgage ticket's stored fields and converts them to TicketMortgageUi. toUi resolves the
 * currency for the ticket's city, builds one Mapper with it, and fills the UI model with the
 * status summary, specialist preview and grouped credit entries.
 */
package com.veltario.client.data.database.tickets.mortgage.bank

import com.core.models.data.city.City
import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor

class TicketMortgage(
    private val ticketId: Long = 0,

    private val parentId: Long? = null,

    private val status: Status? = null,

    private val isActive: Boolean = true,

    private val parentTypeName: String? = null,

    private val city: City,

    private val parentTypeId: String? = null,

    private val specialist: Specialist? = null,

    private val programs: List<TicketBankProgram> = listOf(),

    private val actionId: Int? = null
) {

    fun toUi(
        phoneNumberFormatter: PhoneNumberFormatter,
        cityInteractor: CityInteractor,
        resources: ResourceManager,
        currencyInteractor: CurrencyInteractor
    ): TicketMortgageUi {
        // The currency is chosen by the ticket's city; a missing symbol becomes an empty string
        // before it reaches the Mapper.
        val currencyInfo = currencyInteractor.getByCityId(city.id)
        val currencySymbol = currencyInfo.symbol.orEmpty()
        val mapper = Mapper(
            phoneNumberFormatter,
            cityInteractor,
            resources,
            currencySymbol
        )
        return TicketMortgageUi(
            parentTypeName = parentTypeName,
            parentTypeId = parentTypeId,
            parentId = parentId,
            status = mapper.getStatus(programs),
            specialist = mapper.getSpecialist(specialist, city.id),
            programs = programs.ifEmpty { null }?.let { mapper.getCreditParams(it) },
            actionId = actionId.takeIf {
                // Keeps actionId only if it appears in either code list: 240 is kept, 100 becomes
                // null, and a null actionId also gives null.
                listOf(
                    TicketMortgageUi.APPLICATION_FOR_FILLING,
                    TicketMortgageUi.QUESTIONNAIRE_IS_COMPLETED
                ).flatten().contains(actionId)
            },
            cityId = city.id
        )
    }
}
