/*
 * Sits between the ticket screens and TicketRepository. It loads tickets, counts, shows, views,
 * reports and documents, and it sends comments, uploads and demand changes. Alongside that, it
 * keeps an in-memory map from ticket id to SearchFilter in a BehaviorRelay. Every ticket-loading
 * path (getTicketById, getTicketByIdV2, getTickets and the observeTicket fallback) passes each
 * loaded ticket through initDemandFilter. That method derives or corrects the ticket's demand
 * filter and writes it with saveFilter. saveTicketDemands writes only after the server accepts the
 * change. get(id) returns a stored filter only after one of those calls has run for that id;
 * otherwise it builds a fallback.
 */
package com.veltario.client.buisness.tickets

import android.net.Uri

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.City
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.toDomain
import com.core.models.data.filter.Address
import com.core.models.data.filter.toFilterCity
import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnline
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.ticket.TicketName
import com.core.models.mnemonics.ticket.getEstateClass
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.analytics.apiresponses.ApiResponseAnalyticEvent
import com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor
import com.veltario.client.buisness.tickets.shows.ShowsFilterOption
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.database.tickets.mortgage.bank.TicketMortgage
import com.veltario.client.data.network.documents.UploadedDocumentData
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.data.network.tickets.shows.ViewsFilter
import com.veltario.client.data.repositories.ticket.TicketRepository
import com.veltario.client.data.repositories.ticket.TicketsEntity
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.filter.SearchFilter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.compilation.CompilationObjectsRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueCipherStorage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

class TicketInteractor(
    private val ticketRepository: TicketRepository,
    private val estateRepository: EstateRepository,
    private val compilationObjectsRepository: CompilationObjectsRepository,
    private val ticketBankProgramInteractor: TicketBankProgramInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val cipherKeyValueStorage: KeyValueCipherStorage,
    private val currencyInteractor: CurrencyInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor
) {
    /**
     * Starts empty and always holds a complete map snapshot. saveFilter replaces the whole map
     * rather than changing it in place.
     */
    private var filterSubject: BehaviorRelay<Map<Long, SearchFilter>> =
        BehaviorRelay.createDefault(emptyMap())

    /**
     * initDemandFilter runs inside fromCallable, so a DemandIsNotSupportedException arrives as an
     * error of this Single instead of being thrown. The ticket is emitted only after its filter is
     * stored.
     */
    fun getTicketById(id: Long): Single<Ticket> = ticketRepository
        .getTicketById(
            FilterBuilder().apply { and { equals("ticket_id", id) } }.build()
        )
        .flatMap { ticketEntity ->
            Completable.fromCallable { initDemandFilter(ticketEntity) }
                .toSingleDefault(ticketEntity)
        }

    /**
     * Asks the network for a single page filtered by ticket_id, with no ordering. An empty result
     * makes first() throw, which fails the Single. The ticket's bank programs are stored through
     * putProgram before the entity is converted to TicketMortgage.
     */
    fun getTicketByIdFromNetwork(id: Long): Single<TicketMortgage> = ticketRepository
        .getAllFromNetwork(
            PaginationParams(1, 0),
            FilterBuilder().apply { and { equals("ticket_id", id) } }.build(),
            String.empty()
        )
        .map { it.first() }
        .flatMap { ticketEntity ->
            ticketBankProgramInteractor
                .putProgram(ticketEntity.programs)
                .toSingleDefault(ticketEntity)
        }
        .map { it.toTicketMortgage() }

    /**
     * The id is a String here, unlike the Long used by getTicketById. The ticket's estate, when
     * present, is handed to estateRepository before the ticket is emitted.
     */
    fun getTicketByIdV2(id: String): Single<TicketsEntity> = ticketRepository
        .getTicketByIdV2(
            FilterBuilder().apply { and { equals("ticket_id", id) } }.build()
        )
        .flatMap { ticketEntity ->
            ticketEntity.estate?.let { estateEntity ->
                estateRepository.put(listOf(estateEntity.toDomain()))
            }
            // An exception thrown by initDemandFilter inside this flatMap mapper is delivered as
            // the Single's error.
            initDemandFilter(ticketEntity)
            ticketEntity.toSingle()
        }

    /**
     * Lists tickets newest-updated first. Only the types in typesFilter are included. Statuses are
     * restricted only when statusList is non-null; null means any status.
     */
    fun getTickets(paginationParams: PaginationParams, ticketsFilter: TicketsFilter): Single<List<Ticket>> {
        val orderBy = OrderBuilder()
            .apply { by("updated", OrderBuilder.Ordering.DESC) }

        val ticketFilter = FilterBuilder()
            .apply {
                and {
                    inStringList("type_id", typesFilter.map { it.key })

                    ticketsFilter.statusList?.let {
                        inStringList("status", it.map { status -> status.value })
                    }
                }
            }
            .build()

        return ticketRepository
            .getAllFromNetwork(paginationParams, ticketFilter, orderBy.build())
            .doOnSuccess { ticketEntities ->
                AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.TICKETS_LIST_LOAD_SUCCESS)
                // Every ticket on the page gets its filter initialised. If one throws
                // DemandIsNotSupportedException, the Single fails, and the doOnError below reports
                // an error even though the success event was already sent.
                ticketEntities.forEach {
                    initDemandFilter(it)
                }
            }
            .doOnError {
                AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.TICKETS_LIST_LOAD_ERROR, it)
            }
    }

    /**
     * Uses the same type and status conditions as getTickets, so the count matches what paging
     * through that list would return.
     */
    fun getTicketsCount(filter: TicketsFilter): Single<Long> = ticketRepository.getCount(
        FilterBuilder().apply {
            and {
                inStringList("type_id", typesFilter.map { it.key })

                filter.statusList?.let {
                    inStringList("status", it.map { status -> status.value })
                }
            }
        }.build()
    )

    fun getCompilationForTicketNetwork(id: Long): Single<List<TicketCompilation>> = ticketRepository
        .getCompilationsFromNetworkBy(id)

    /**
     * On any error from the observation stream, loads the ticket once through getTicketById, which
     * also stores its filter, and then subscribes to the stream again. An error in the second
     * subscription is not caught.
     */
    fun observeTicket(id: Long): Observable<Ticket> = ticketRepository
        .observeTicket(id)
        .onErrorResumeNext { _: Throwable ->
            getTicketById(id).flatMapObservable {
                ticketRepository.observeTicket(id)
            }
        }

    fun getTicketFromCache(id: Long): Single<Ticket> = ticketRepository.getTicketFromCache(id)

    fun getShowsCount(id: Long): Single<ShowsCountData> = ticketRepository.getShowsCount(id)

    /**
     * Maps the boolean to a ShowsFilterOption: true asks for future shows, false for past shows.
     */
    fun getSpecialistsFromShows(id: Long, isFuture: Boolean): Single<List<Specialist>> =
        (if (isFuture) ShowsFilterOption.FUTURE else ShowsFilterOption.PAST)
            .let {
                ticketRepository.getSpecialistsFromShows(id, it.type)
            }

    /**
     * Returned estates are stored in estateRepository before subscribers receive them.
     */
    fun getViews(id: Long, paginationParams: PaginationParams, filter: ViewsFilter): Single<List<Estate>> {
        return ticketRepository
            .getViews(id, paginationParams, filter)
            .doOnSuccess { estateRepository.put(it) }
    }

    fun getViewsCoordinates(id: Long, filter: ViewsFilter): Single<List<ObjectCoordinates>> =
        ticketRepository.getViewsCoordinates(id, filter)

    // документы служебной группы 376 считаются удалёнными и не показываются
    fun getDocuments(id: Long): Single<TicketDocuments> = ticketRepository
        .getDocuments(id)
        .map {
            // Only the needDocuments list is filtered. copy keeps every other field of the
            // response.
            val copyDocs = it.needDocuments.filterNot { deletedFile ->
                deletedFile.id == 376L
            }
            it.copy(needDocuments = copyDocs)
        }

    /**
     * Applies the same removal of group 376 as getDocuments to every emission of the stream.
     */
    fun observeDocuments(id: Long): Observable<TicketDocuments> = ticketRepository
        .observeDocuments(id)
        .map {
            val copyDocs = it.needDocuments.filterNot { deletedFile ->
                deletedFile.id == 376L
            }
            it.copy(needDocuments = copyDocs)
        }

    fun getNeedsDocumentForMortgageOnline(id: Long): Single<List<NeedsDocumentMortgageOnline>> =
        ticketRepository.getNeedsDocumentForMortgageOnline(id)

    fun sendComment(id: Long, comment: String): Completable =
        ticketRepository.sendComment(id, comment)

    fun getReports(id: Long, ec: EstateClass?): Single<TicketReport> =
        ticketRepository.getReports(id, ec)

    /**
     * Creates one upload Single per Uri. Single.concat subscribes to them one after another in
     * list order, emitting each result. A failed upload ends the Flowable, and later photos are
     * not sent. An empty list completes with no items.
     */
    fun uploadDocuments(
        ticketId: Long,
        documentType: Int,
        comment: String,
        photos: List<Uri>,
        documentId: Long?
    ): Flowable<UploadedDocumentData> {
        return photos
            .map { photo ->
                ticketRepository.uploadDocument(ticketId, documentType, comment, photo, documentId)
            }
            .let { queries ->
                Single.concat(queries)
            }
    }

    // не удаляем, а переносим в служебную группу
    fun deleteDocument(id: Long): Single<Boolean> {
        // Group 376 is the one getDocuments and observeDocuments filter out, so a moved document
        // disappears from both. The result is the server's success flag.
        return ticketRepository.updateDocumentType(id, 376)
            .map { it.success }
    }

    /**
     * The filter is cached only after the repository completes. On error the cached filter for
     * this id stays as it was.
     */
    fun saveTicketDemands(id: Long, demands: SearchFilter): Completable {
        return ticketRepository
            .saveTicketDemands(id, demands)
            .doOnComplete { saveFilter(id, demands) }
    }

    /**
     * Each profile flag is true when its count is above zero; for example, countOpenBuyTickets = 2
     * gives setHaveOpenBuyTickets(true). onErrorComplete swallows failures from both the count
     * request and the report, so callers always see completion.
     */
    fun sendCountOfTicketsToAnalytic(): Completable {
        return ticketRepository.getCountOfTickets()
            .flatMapCompletable { countOfTicketsData ->
                analyticClientProfileInteractor.reportProfile {
                    setIsAuthorized(true)
                    setHaveOpenTickets(countOfTicketsData.countOpenTickets > 0)
                    setHaveClosedTickets(countOfTicketsData.countClosedTickets > 0)

                    setHaveOpenBuyTickets(countOfTicketsData.countOpenBuyTickets > 0)
                    setHaveOpenSaleTickets(countOfTicketsData.countOpenSaleTickets > 0)
                    setHaveOpenRentTickets(countOfTicketsData.countOpenRentTickets > 0)
                    setHaveOpenLeaseTickets(countOfTicketsData.countOpenLeaseTickets > 0)
                    setHaveOpenMortgageTickets(countOfTicketsData.countOpenMortgageTickets > 0)
                    setHaveClosedEstateTickets(countOfTicketsData.countClosedEstateTickets > 0)
                    setHaveClosedMortgageTickets(countOfTicketsData.countClosedMortgageTickets > 0)
                }
            }
            .onErrorComplete()
    }

    /**
     * Thrown by initDemandFilter when a ticket's type has no estate class or no buyer-side action.
     */
    private object DemandIsNotSupportedException : Exception()

    companion object {
        /**
         * Ticket types sent as type_id keys in the list and count queries. Tickets of any other
         * type are never requested.
         */
        val typesFilter = listOf(
            TicketName.SELL_FLAT,
            TicketName.BUY_FLAT,
            TicketName.LEASE_FLAT,
            TicketName.RENT_FLAT,
            TicketName.MORTGAGE,
            TicketName.NEWHOUSE,
            TicketName.SELL_COTTAGE,
            TicketName.BUY_COTTAGE,
            TicketName.RENT_COTTAGE,
            TicketName.LEASE_COTTAGE,
            TicketName.BUY_OFFICES,
            TicketName.SELL_OFFICES,
            TicketName.RENT_OFFICES,
            TicketName.LEASE_OFFICES,
            TicketName.BUY_GARAGE,
            TicketName.SELL_GARAGE,
        )

        private val saleFilter = listOf(
            TicketName.SELL_FLAT,
            TicketName.SELL_COTTAGE,
            TicketName.SELL_OFFICES,
            TicketName.SELL_GARAGE,
        )
    }

    /**
     * Only buyer and renter types get an action; NEWHOUSE counts as a purchase. Seller, lessor and
     * other types return null. For example, SELL_FLAT gives null, which makes initDemandFilter
     * throw when demand support is on.
     */
    private fun getTenantActionForBuyer(name: TicketName?): TenantAction? {
        return when (name) {
            TicketName.BUY_FLAT,
            TicketName.BUY_COTTAGE,
            TicketName.BUY_GARAGE,
            TicketName.BUY_OFFICES, TicketName.NEWHOUSE -> TenantAction.SALE
            TicketName.RENT_FLAT,
            TicketName.RENT_COTTAGE,
            TicketName.RENT_OFFICES -> TenantAction.RENT
            else -> null
        }
    }

    /**
     * Tickets without demand support are skipped and get no stored filter.
     */
    private fun initDemandFilter(ticket: TicketsEntity) {
        if (!ticket.hasDemandsSupport) return
        val ticketName = TicketName.get(ticket.typeId)
        val ec = ticketName.getEstateClass() ?: throw DemandIsNotSupportedException
        val action = getTenantActionForBuyer(ticketName) ?: throw DemandIsNotSupportedException
        // A non-numeric ticketId such as "abc" falls back to 0, so its filter is stored under key
        // 0.
        val ticketId = ticket.ticketId.toLongOrNull() ?: 0
        val state = ticket.searchFilter

        // A ticket with no saved demand gets a default filter built from its city.
        if (state == null) {
            setFilterDefault(ticketId, ec, action, ticket.city)
            return
        }

        // A saved filter whose class differs from the ticket's class is rewritten: class, types
        // and action are taken from the ticket. isCottageVillage is kept only for COTTAGES or
        // COTTAGE_VILLAGE and is otherwise reset to false. types is computed from the old
        // isCottageVillage before that reset.
        val filter = if (state.estateClass != ec) {
            state.copy(
                `class` = ec,
                types = EstateType.getByEstateClass(ec, isCottageVillage = state.isCottageVillage),
                action = action,
                isCottageVillage = when (ec) {
                    EstateClass.COTTAGES, EstateClass.COTTAGE_VILLAGE -> state.isCottageVillage
                    else -> false
                },
            )
        } else {
            // When the classes match, the saved filter is stored unchanged, including an action
            // that may differ from the derived one.
            state
        }
        saveFilter(ticketId, filter)
    }

    /**
     * Same derivation as the TicketsEntity overload, for the Ticket model. Here demand support
     * comes from hasDemandFeature and the saved state from demand.
     */
    private fun initDemandFilter(ticket: Ticket) {
        if (!ticket.hasDemandFeature) return
        // A null typeId is looked up as type 0.
        val name = TicketName.get(ticket.typeId?.toLong() ?: 0L)
        val ec = name.getEstateClass() ?: throw DemandIsNotSupportedException
        val action = getTenantActionForBuyer(name) ?: throw DemandIsNotSupportedException
        val state = ticket.demand

        if (state == null) {
            setFilterDefault(ticket.ticketId, ec, action, ticket.city)
            return
        }

        val filter = if (state.estateClass != ec) {
            state.copy(
                `class` = ec,
                types = EstateType.getByEstateClass(ec, isCottageVillage = state.isCottageVillage),
                action = action,
                isCottageVillage = when (ec) {
                    EstateClass.COTTAGES, EstateClass.COTTAGE_VILLAGE -> state.isCottageVillage
                    else -> false
                }
            )
        } else {
            state
        }
        saveFilter(ticket.ticketId, filter)
    }

    /**
     * Only class, action and the city address are set. Every other SearchFilter field keeps its
     * default.
     */
    private fun setFilterDefault(id: Long, ec: EstateClass, action: TenantAction, city: City) {
        val filterCity = city.toFilterCity()
        val addr = Address(filterCity)
        val state = SearchFilter(
            `class` = ec,
            action = action,
            address = addr,
        )
        saveFilter(id, state)
    }

    /**
     * Builds a new map on each write, so maps already emitted by the relay are never changed.
     * Saving the same id again overwrites its entry.
     */
    private fun saveFilter(id: Long, value: SearchFilter) {
        filterSubject.accept(filterSubject.value.orEmpty().toMutableMap().apply {
            put(id, value)
        })
    }

    /**
     * An id with no stored filter gets a FLATS filter addressed to the current application city,
     * with no action. This fallback is not saved, so it is rebuilt on every call.
     */
    operator fun get(id: Long): SearchFilter {
        return filterSubject.value?.get(id) ?: SearchFilter(
            `class` = EstateClass.FLATS,
            address = applicationCityInteractor.get().toFilterCity().let(::Address)
        )
    }
}
