/*
 * Fetches client tickets, shows, reports, documents and compilations over HTTP, maps the responses
 * to domain types, and writes some of the results into ObjectBox boxes for tickets, specialists,
 * bank programs, demands, documents and estates. getAllFromNetwork, getTicketById and getDocuments
 * persist what they receive. observeTicket and observeDocuments emit from those same boxes, so a
 * successful fetch reaches anyone already observing. Demand rows are written with the ticket id
 * and read back by matching FilterEntity_.id to that ticket id. Uploads read the file through the
 * content resolver when the returned Single is subscribed.
 */
package com.veltario.client.data.repositories.ticket

import android.content.Context
import android.net.Uri

import com.anggrayudi.storage.extension.toDocumentFile
import com.core.models.data.chat.NonExistentFileException
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.data.ticket.client.ClientTicketEntity
import com.core.models.data.ticket.client.ClientTicketEntity_
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnline
import com.core.models.data.ticket.documents.TicketDocumentResponse
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnlineResponse
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity
import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity_
import com.core.models.di.ClientTicketBox
import com.core.models.di.SpecialistBox
import com.core.models.di.TicketBankProgramBox
import com.core.models.di.TicketDocumentsBox
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.classKey
import com.veltario.client.data.network.tickets.demands.CreateDemandsRequest
import com.core.models.objectbox.RxQuery
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.network.CountResponse
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.searchfilter.toDb
import com.veltario.client.buisness.tickets.TicketNotFoundException
import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.client.data.database.filter.FilterEntity_
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.database.tickets.toDomain
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.documents.UploadedDocumentData
import com.veltario.client.data.network.tickets.reports.ReportsResponse
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.veltario.client.data.network.tickets.shows.ShowsCountData
import com.veltario.client.data.network.tickets.shows.ShowsCoordinatesData
import com.veltario.client.data.network.tickets.shows.ShowsData
import com.veltario.client.data.network.tickets.shows.ViewsFilter
import com.veltario.client.data.network.tickets.v2.TicketResponse
import com.veltario.client.data.repositories.ticket.simpleticket.CountOfTickets
import com.veltario.client.data.repositories.ticket.simpleticket.SimpleTicketResponse
import com.veltario.client.data.repositories.ticket.simpleticket.toCountOfTickets
import com.veltario.client.data.network.tickets.compilation.TicketCompilationResponse
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.client.di.DemandBox
import com.veltario.coreandroid.file.FileHelper
import com.veltario.filter.SearchFilter
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.wall.WallsRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.opa.viewscount.ObjectViewsCountRepository
import com.quararo.profile.client.ProfileInteractorClient

import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles

import java.text.SimpleDateFormat

import kotlin.KotlinNullPointerException

import java.util.Date
import network.Http
import network.dsl.HeadersBuilders
import network.dsl.QueriesBuilders

import okio.source

class TicketRepository(
    private val http: Http,
    internal val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager,
    private val cityRepository: CityRepository,
    private val applicationCityRepository: ApplicationCityRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val wallsRepository: WallsRepository,
    private val estateRepository: EstateRepository,
    internal val fileHelper: FileHelper,
    private val viewsCountRepository: ObjectViewsCountRepository,
    private val context: Context,
    @ClientTicketBox private val ticketBox: Box<ClientTicketEntity>,
    @SpecialistBox private val specialistBox: Box<SpecialistEntity>,
    @TicketBankProgramBox private val bankProgramBox: Box<TicketBankProgramEntity>,
    @DemandBox private val demandBox: Box<FilterEntity>,
    @TicketDocumentsBox private val ticketDocumentsBox: Box<TicketDocumentsEntity>,
){
    private val ticketCompilationInMemoryStore = mutableMapOf<Long, MutableList<TicketCompilation>>()

    /**
     * Asks the server to include each show's object together with its coordinates; only
     * getViewsCoordinates sends it.
     */
    private val withCoordinates = WithBuilder().apply {
        compile("object") { just("coordinates") }
    }.build()

    fun getReports(ticketId: Long, estateClass: EstateClass?): Single<TicketReport> {
        // Fails if either the report or the view count fails.
        return Singles.zip(
                http.get<Single<ReportsResponse>>("v1/reports/seller/$ticketId"),
                viewsCountRepository.getViewCount(ticketId, estateClass)
        ) { report, viewsCount ->
            report.toDomain(viewsCount)
        }
    }

    /**
     * Loads one page of tickets and caches every ticket on success. The page number is offset /
     * limit + 1 with integer division, so offset 40 and limit 20 give page 3, and offset 30 with
     * limit 20 gives page 2. The limit must be nonzero because it is the divisor.
     */
    fun getAllFromNetwork(paginationParams: PaginationParams, filter: String, orderBy: String): Single<List<Ticket>> {
        return http.get<Single<List<TicketResponse>>>(
                "v2/tickets/list-from-lk",
        ) {
            QueriesBuilders(this).apply {
                // The page is counted from the offset, so offset 0 goes out as page=1.
                to("page", paginationParams.offset / paginationParams.limit + 1)
                to("perPage", paginationParams.limit)
                to("filter", filter)
                to("orderBy", orderBy)
            }
        }.map { tickets ->
            tickets.map { it.toDomain(resourceManager, cityRepository, applicationCityRepository, currencyInteractor, wallsRepository) }
        }.doOnSuccess {
            // The cache writes run inside doOnSuccess, so an exception thrown by a put turns the
            // Single into an error.
            for (ticket in it) {
                ticket.estate?.let { estate -> estateRepository.put(listOf(estate)) }
                ticket.specialist?.toDb()?.let { specialist -> specialistBox.put(specialist) }
                ticket.demand?.toDb(ticket.ticketId)?.let { demand -> demandBox.put(demand) }
                // attach comes before the programs relation is edited, and the bank programs are
                // put first so they have ids when added. Clearing and then refilling makes the
                // stored relation hold exactly the programs from this response. The final put
                // writes the ticket and its relation.
                val entity = ticket.toDb()
                val bankProgramRelations = ticket.programs.map { f -> f.toDb() }
                ticketBox.attach(entity)
                bankProgramBox.put(bankProgramRelations)
                entity.programs.clear()
                entity.programs.addAll(bankProgramRelations)
                ticketBox.put(entity)
            }
        }
    }

    /**
     * Calls the same list endpoint with no query parameters, maps each item to the simple model
     * and reduces the list with toCountOfTickets. Nothing is cached.
     */
    fun getCountOfTickets(): Single<CountOfTickets> {
        return http.get<Single<List<SimpleTicketResponse>>>(
                "v2/tickets/list-from-lk",
        ).map { tickets ->
                    tickets.map { it.toDomain() }
                }.map { it.toCountOfTickets() }
    }

    fun getNeedsDocumentForMortgageOnline(ticketId: Long): Single<List<NeedsDocumentMortgageOnline>> {
        return http.get<Single<List<NeedsDocumentMortgageOnlineResponse>>>(
            "v1/talk/get-filter-docs/$ticketId"
        ).map { tickets ->
            tickets.map { it.toDomain() }
        }
    }

    /**
     * futureOrPast becomes a path segment. A show whose specialist is null throws
     * NullPointerException at the !! operator, so the whole Single fails rather than skipping that
     * show.
     */
    fun getSpecialistsFromShows(id: Long, futureOrPast: String): Single<List<Specialist>> {
        return http.get<Single<List<ShowsData>>>(
                "v2/shows/$id/$futureOrPast",
        ) {
            QueriesBuilders(this).to("with", withSpecialist)
        }.map { shows ->
            shows.map { it.specialist!!.toDomain() } //TODO а как же специалист из объекта????
        }
    }

    companion object {
        /**
         * Builds the with parameter that asks for staff_buyer; getSpecialistsFromShows sends it.
         */
        val withSpecialist = WithBuilder().apply {
            just("staff_buyer")
        }.build()

        /**
         * Builds a with parameter that asks for the object with its coordinates plus staff_buyer.
         */
        val withObject = WithBuilder().apply {
            compile("object") { just("coordinates") }
            just("staff_buyer")
        }.build()
    }

    fun getCompilationsFromNetworkBy(ticketId: Long): Single<List<TicketCompilation>> {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale())

        return http.get<Single<List<TicketCompilationResponse?>>>(
                path = "v2/compilations/$ticketId/count",
        ).map { compilations ->
            compilations.mapNotNull { it?.toDomain(format) }
        }
    }

    /**
     * Asks the server to include the profile relation; getDocuments sends it.
     */
    private val withProfile = WithBuilder().apply {
        just("profile")
    }.build()

    /**
     * Reads the cached ticket and its demand once, without touching the network. If no ticket is
     * stored, the callable returns null and RxJava 2 turns that into an error. When no demand row
     * has an id matching the ticket id, the ticket is mapped with a null demand.
     */
    fun getTicketFromCache(ticketId: Long) : Single<Ticket> = Singles.zip(
            Single.fromCallable { ticketBox.get(ticketId) },
            RxQuery.single(
                    demandBox
                            .query()
                            .equal(FilterEntity_.id, ticketId)
            )
    ).map { (ticket, demands) ->
        ticket.toDomain(
                resourceManager,
                cityRepository,
                demands.firstOrNull()?.toDomain(applicationCityRepository),
        )
    }

    /**
     * The demand is stored locally only after the POST completes. A failed request therefore
     * leaves the cached demand unchanged. The timestamp is Date().toString() in the JVM's default
     * format, and a null class key is sent as orEmpty().
     */
    fun saveTicketDemands(ticketId: Long, demands: SearchFilter): Completable {
        return http.post<Completable>(
                path = "v2/tickets/$ticketId/demand",
        ) {
            body(CreateDemandsRequest(demands.toRequest(), Date().toString(), demands.estateClass.classKey().orEmpty()))
        }.doOnComplete {
            demandBox.put(demands.toDb(ticketId))
        }
    }

    /**
     * The comment string is the whole request body.
     */
    fun sendComment(ticketId: Long, comment: String) : Completable {
        return http.post<Completable>(
                "v1/tickets/$ticketId/messages",
        ) {
            body(comment)
        }
    }

    /**
     * Sends a JSON-style map with a single type_id entry as the PUT body.
     */
    fun updateDocumentType(documentId: Long, typeId: Long): Single<SuccessData> {
        return http.put<Single<SuccessData>>(
                "v1/documents/$documentId",
        ) {
            body(mapOf("type_id" to typeId))
        }
    }

    /**
     * The query is built by CountRequest(filter). The count comes back as a string: "15" gives 15,
     * and a value that is not a number gives 0 rather than an error.
     */
    fun getCount(filter: String): Single<Long> {
        return http.get<Single<CountResponse>>("v2/tickets/list-from-lk", builder = CountRequest(filter)).map { it.count.toLongOrNull() ?: 0L }
    }

    /**
     * Requests the ticket's documents with caching disabled, leaving out documents whose type_id
     * is 376 and including each document's profile. On success the mapped result is stored under
     * the ticket id, and observeDocuments emits that stored row.
     */
    fun getDocuments(ticketId: Long): Single<TicketDocuments> {
        return http.get<Single<TicketDocumentResponse>>(
                path = "v1/documents/$ticketId/ticket",
        ) {
            HeadersBuilders(this).to("Cache-Control", "no-cache")
            QueriesBuilders(this).apply {
                to(
                    "filter",
                    FilterBuilder().apply {
                        notEquals("type_id", 376L)
                    }.build()
                )
                to("with", withProfile)
            }
        }.map {
            it.toDomain()
        }.doOnSuccess {
            ticketDocumentsBox.put(it.toDb(ticketId))
        }
    }

    /**
     * combineLatest waits until both queries have emitted, then emits again whenever the ticket or
     * its demand changes. first() throws NoSuchElementException when no ticket with this id is
     * stored, which ends the stream with an error. distinctUntilChanged uses Ticket equality to
     * drop repeated values.
     */
    fun observeTicket(ticketId: Long) : Observable<Ticket> = Observables.combineLatest(
            RxQuery.observable(
                    ticketBox
                            .query()
                            .equal(ClientTicketEntity_.id, ticketId)
            ).map { it.first() },
            RxQuery.observable(
                    demandBox.query()
                            .equal(FilterEntity_.id, ticketId)
            )
    ).map { (ticket, demands) ->
        ticket.toDomain(
                resourceManager,
                cityRepository,
                demands.firstOrNull()?.toDomain(applicationCityRepository),
        )
    }.distinctUntilChanged()

    /**
     * first() throws when no documents are stored yet for this ticket. getDocuments should
     * therefore have stored them before this is subscribed, or the stream errors.
     */
    fun observeDocuments(ticketId: Long) : Observable<TicketDocuments> = RxQuery.observable(
            ticketDocumentsBox.query()
                    .equal(TicketDocumentsEntity_.id, ticketId)
    ).map { it.first().toDomain() }

    fun getShowsCount(estateId: Long) = http.get<Single<ShowsCountData>>(
            path = "v2/shows/$estateId/count"
    )

    /**
     * Uses the first ticket matching the filter and throws TicketNotFoundException on an empty
     * list. On success it caches the ticket the same way getAllFromNetwork does.
     */
    fun getTicketById(filter: String) = http.get<Single<List<TicketResponse>>>(
            path = "v2/tickets/list-from-lk",
    ) {
        QueriesBuilders(this).to("filter", filter)
    }.map {
        it.firstOrNull()?.toDomain(
                resourceManager,
                cityRepository,
                applicationCityRepository,
                currencyInteractor,
                wallsRepository
        ) ?: throw TicketNotFoundException()
    }
            .doOnSuccess { ticket ->
                ticket.estate?.let {
                    estateRepository.put(listOf(it))
                }
                ticket.specialist?.let{
                    it.toDb()?.let { specialistBox.put(it) }
                }
                ticket.demand?.toDb(ticket.ticketId)?.let { demandBox.put(it) }
                // The order of steps follows getAllFromNetwork: attach, put the programs, replace
                // the relation contents, then put the ticket.
                val entity = ticket.toDb()
                val bankProgramRelations = ticket.programs.map { f -> f.toDb() }
                ticketBox.attach(entity)
                bankProgramBox.put(bankProgramRelations)
                entity.programs.clear()
                entity.programs.addAll(bankProgramRelations)
                ticketBox.put(entity)
            }

    /**
     * Returns a TicketsEntity built by TicketsDataToEntity and writes nothing to any box. An empty
     * list throws TicketNotFoundException. A missing or non-numeric cityId throws
     * KotlinNullPointerException inside flatMap, so either case arrives as an error.
     */
    fun getTicketByIdV2(filter: String): Single<TicketsEntity> = http.get<Single<List<TicketResponse>>>(
            path = "v2/tickets/list-from-lk"
    ) {
        QueriesBuilders(this).to("filter", filter)
    }.map {
        it.firstOrNull() ?: throw TicketNotFoundException()
    }.flatMap { ticket ->
        val cityId = ticket.cityId?.toLongOrNull() ?: throw KotlinNullPointerException("Incorrect city id")
        // The city lookup runs inside fromCallable, so its result and any exception it throws
        // become part of the Single.
        Single.fromCallable {
            cityRepository.getById(cityId)
        }.map {
            TicketsDataToEntity(
                    resourceManager,
                    cityRepository,
                    applicationCityRepository,
                    wallsRepository
            ).transform(ticket, it)
        }
    }

    /**
     * The show type is taken from the filter and placed in the path, and the page number uses the
     * same offset / limit + 1 formula as getAllFromNetwork. Shows with no estate are dropped. Each
     * remaining estate is copied with the show's specialist before it is mapped.
     */
    fun getViews(ticketId: Long, paginationParams: PaginationParams, viewsFilter: ViewsFilter): Single<List<Estate>> =
            http.get<Single<List<ShowsData>>>(
                    "v2/shows/$ticketId/${viewsFilter.typeOption.type}",
            ) {
                QueriesBuilders(this).apply {
                    to("page", paginationParams.offset / paginationParams.limit + 1)
                    to("perPage", paginationParams.limit)
                }
            }.map { list ->
                list.mapNotNull { it.estate?.copy(specialist = it.specialist)?.toDomain(resourceManager) }
            }

    fun uploadDocument(
            ticketId: Long,
            categoryId: Int,
            comment: String,
            uri: Uri,
            originalTypeId: Long?
    ): Single<UploadedDocumentData> = Single.defer {
        // Single.defer makes the file lookup and existence check run at subscription, not when the
        // method is called.
        val documentFile = uri.toDocumentFile(context)
        if (documentFile?.exists() == true) {
            val filePath = "v1/documents/ticket/$ticketId"
            http.post<Single<UploadedDocumentData>>(filePath) {
                body {
                    to("category", categoryId)
                    to("comment", comment)
                    // originalTypeId may be null and is passed to the form builder as it is.
                    to("type_id", originalTypeId)
                    part {
                        name("file")
                        name("displayName", documentFile.name)
                        type(fileHelper.getType(documentFile))
                        data {
                            // use closes the stream after it has been copied into the part. If
                            // openInputStream returns null, nothing is written to the part.
                            context.contentResolver.openInputStream(documentFile.uri)?.use { writeAll(it.source()) }
                        }
                    }
                }
            }
        } else {
            Single.error(NonExistentFileException(documentFile?.name ?: ""))
        }
    }

    /**
     * Requests the shows with their object coordinates. Entries with no coordinates, or with a
     * null la or a null lo, are dropped before mapping, so the list holds only complete points.
     */
    fun getViewsCoordinates(ticketId: Long, filter: ViewsFilter): Single<List<ObjectCoordinates>> {
        val path = "v2/shows/$ticketId/${filter.typeOption.type}"
        val ticket = http.get<Single<List<ShowsCoordinatesData>>>(
                path
        ) {
            QueriesBuilders(this).to("with", withCoordinates)
        }.map { ticketResponses ->
                ticketResponses.mapNotNull {
                    it.coordinates
                            ?.takeIf { it.la != null && it.lo != null }
                            ?.toDomain()
                }
            }
        return ticket
    }

}
