/*
 * Supports the property-estimate flow: it finds which deal types the current city allows, submits
 * estimates, caches drafts, formats prices with the city's currency symbol and files tickets about
 * an estimate. Most methods hand off to an injected collaborator and return its Rx type unchanged.
 * The current city id from applicationCityInteractor drives both the deal-type lookup and every
 * currency-symbol lookup. createTicket zips the user's ticket data with an optional
 * personal-manager lookup. It then builds the message text from the chosen EstimateTicketType and
 * sends it through createTicketInteractor.
 */
package com.veltario.client.buisness.estimateflat

import com.core.models.data.estimate.EstimateFlat
import com.core.models.data.objectseries.SeriesSelector
import com.core.models.data.specialist.SpecialistWrap
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.estimateflat.EstimateTicketType.EstimateCountry
import com.veltario.client.buisness.estimateflat.EstimateTicketType.EstimateRentError
import com.veltario.client.buisness.estimateflat.EstimateTicketType.EstimateRentSuccess
import com.veltario.client.buisness.estimateflat.EstimateTicketType.EstimateSellError
import com.veltario.client.buisness.estimateflat.EstimateTicketType.EstimateSellSuccess
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.stuffs.java.string.empty
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.series.SeriesInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.text.NumberFormat

class EstimatePropertyInteractor(
        private val deniedActionInteractor: DeniedActionInteractor,
        private val applicationCityInteractor: ApplicationCityInteractor,
        private val seriesInteractor: SeriesInteractor,
        private val estimateFlatRepository: EstimateFlatRepository,
        private val resourceManager: ResourceManager,
        private val createTicketInteractor: CreateTicketInteractor,
        private val currencyInteractor: CurrencyInteractor,
        private val profileInteractorClient: ProfileInteractorClient,
        private val specialistInteractor: SpecialistInteractor
) {

    /**
     * Builds the deal types from the collection returned for the current city: Sell is added when
     * it holds SELL_OBJECT's action title, and Rent when it holds LEASE_OBJECT's. The result is
     * ordered Sell then Rent, and is empty when neither title is present.
     */
    fun getDealTypes(): Single<List<TransactionPropertyTypes>> {
        return deniedActionInteractor.singleGetByCityId(applicationCityInteractor.getCityId())
                .map {
                    mutableListOf<TransactionPropertyTypes>().apply {
                        if (it.contains(TicketTypes.SELL_OBJECT.ticketActionTitle)) add(TransactionPropertyTypes.Sell)
                        if (it.contains(TicketTypes.LEASE_OBJECT.ticketActionTitle)) add(TransactionPropertyTypes.Rent)
                    }.toList()
                }
    }

    fun clearEstimate(): Completable = estimateFlatRepository.clearCache()

    /**
     * Reads only the series cache, and returns null when that lookup finds nothing.
     */
    fun getSeriesHouse(id: Long): SeriesSelector? {
        return seriesInteractor.getFromCacheById(id)
    }

    fun submitEstimateProperty(data: PropertyEstimate): Single<EstimateFlat> {
        return estimateFlatRepository.submitEstimate(data)
    }

    /**
     * The returned Single fails if the user-data source, the specialist source or ticket creation
     * fails.
     */
    fun createTicket(data: PropertyEstimate, phone: String, message: String, deal: EstimateTicketType): Single<CreateTicketData> {
        val dataTicket = createTicketInteractor.getUserDataForTicket(phone)

        // Without a personalManagerId in the cached profile, an empty SpecialistWrap stands in so
        // that zip still emits. Otherwise the specialist is fetched from the network using the id
        // converted with toLong.
        val specialist = profileInteractorClient.getFromCache().personalManagerId?.let {
            specialistInteractor
                    .getByIdFromNetwork(it.toLong())
                    .map { specialist -> SpecialistWrap(specialist) }
        } ?: Single.just(SpecialistWrap())

        // Zip waits for both sources before flatMap runs. A non-empty user message is wrapped in
        // the tickets_comment resource on a new line, while an empty one adds nothing.
        return Single.zip(dataTicket, specialist, BiFunction { t1: UserDataForTicket, t2: SpecialistWrap -> t1 to t2 })
                .flatMap { (ticket, wrap) ->
                    val comment =
                            if (message.isNotEmpty()) "\n${resourceManager.getString(R.string.tickets_comment, message)}"
                            else String.empty()

                    // Only the two success cases get the city's currency symbol, or an empty
                    // string when it has none, because only their templates show a price. The
                    // other cases pass null.
                    val messageTicket = when (deal) {
                        EstimateRentSuccess -> deal.getMessageTicket(resourceManager, data, currencyInteractor.getByCityId(applicationCityInteractor.getCityId()).symbol ?: String.empty())
                        EstimateSellSuccess -> deal.getMessageTicket(resourceManager, data, currencyInteractor.getByCityId(applicationCityInteractor.getCityId()).symbol ?: String.empty())
                        EstimateRentError -> deal.getMessageTicket(resourceManager, data, null)
                        EstimateSellError -> deal.getMessageTicket(resourceManager, data, null)
                        EstimateCountry -> deal.getMessageTicket(resourceManager, data, null)
                    }


                    // The final text is the ticket-type message followed by the optional comment,
                    // and the three trailing arguments are passed as null.
                    createTicketInteractor.createOmniTicket(
                            when (deal) {
                                // Both rent cases map to LEASE_OBJECT's id and both sell cases to
                                // SELL_OBJECT's id. EstimateCountry uses the literal id "10"
                                // instead of a TicketTypes entry.
                                EstimateRentSuccess -> TicketTypes.LEASE_OBJECT.ticketId
                                EstimateRentError -> TicketTypes.LEASE_OBJECT.ticketId
                                EstimateSellSuccess -> TicketTypes.SELL_OBJECT.ticketId
                                EstimateSellError -> TicketTypes.SELL_OBJECT.ticketId
                                EstimateCountry -> "10"
                            },
                            ticket,
                            messageTicket + comment,
                            null,
                            null,
                            null
                    )
                }
    }

    /**
     * Formats the price with the default locale's NumberFormat and pairs it with the city's
     * currency symbol through shared_two_item_simple. For example, 1500000 in a US locale becomes
     * "1,500,000" joined with the symbol.
     */
    fun getFormatPrice(price: Long): String = resourceManager.getString(
            R.string.shared_two_item_simple,
            NumberFormat.getInstance().format(price),
            currencyInteractor.getByCityId(applicationCityInteractor.getCityId()).symbol ?: String.empty()
    )

    /**
     * Both bounds are formatted separately and placed into the actions_discount_validity_period
     * template, followed by a space and the currency symbol. With no symbol, the result ends in
     * that trailing space.
     */
    fun getRangeFormatPrice(lowPrice: Long, highPrice: Long): String = StringBuilder().apply {
        append(
                resourceManager.getString(
                        R.string.actions_discount_validity_period,
                        NumberFormat.getInstance().format(lowPrice),
                        NumberFormat.getInstance().format(highPrice),
                )
        ).append(' ')
        append(currencyInteractor.getByCityId(applicationCityInteractor.getCityId()).symbol ?: String.empty())
    }.toString()

    /**
     * Converts the cached draft record with PropertyEstimate.fromDb, and any error from the cache
     * read is passed straight through.
     */
    fun getEstimateDraft(): Single<PropertyEstimate> =
            estimateFlatRepository.getEstimateDraftFromCache().map { PropertyEstimate.fromDb(it) }

    fun saveEstimateDraft(data: PropertyEstimate): Completable = estimateFlatRepository.saveEstimateDraft(data)
}
