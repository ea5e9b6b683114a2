/*
 * Gathers the caller's phone, city and manager data and submits customer tickets of several kinds:
 * consultation, call, deal, feedback, bonus, booking and appeal. A caller normally first obtains a
 * UserDataForTicket from getUserDataForTicket, then passes it to one of the create methods. Those
 * methods pick a type id and compose the message text. Most of them delegate to createOmniTicket,
 * which checks the phone and profile state, sends analytics and calls the repository. Many create
 * methods then record a visible ticket notification banner, but only once the returned Single
 * succeeds. The cached profile from profileRepository is read at several points rather than held
 * as state here.
 */
package com.veltario.client.buisness.tickets

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.talmetec.conversion.ConversionAnalyticsEvent
import com.core.models.data.city.City
import com.core.models.data.flat.CreateBookingTicket
import com.core.models.data.specialist.SpecialistWrap
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.network.BookingParamsClient
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsInteractor
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.network.tickets.CreateOmniClientRequest
import com.veltario.client.data.network.tickets.CreateOmniTicketDataRequest
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.data.tickets.CreateTicketRepository
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.client.stuffs.java.string.empty
import com.veltario.objectsui.analytics.BookingAnalyticEvent
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.analytic.MortgageAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorImpl
import com.quararo.profile.client.ProfileRepositoryClient
import com.quararo.specialist.SpecialistInteractor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.text.NumberFormat

/**
 * All collaborators are injected through the constructor (see the Toothpick factory), and the
 * class keeps no mutable fields of its own.
 */
class CreateTicketInteractor(
    private val createTicketRepository: CreateTicketRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val profileRepository: ProfileRepositoryClient,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val resourceManager: ResourceManager,
    private val mortgageBankInteractor: MortgageBankInteractor,
    private val mortgageProgramInteractor: MortgageProgramInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val profileInteractorClient: ProfileInteractorImpl,
    private val enableNotificationInteractor: EnableNotificationInteractor
) {

    /**
     * Delegates straight to the repository; whatever the repository emits is passed on unchanged.
     */
    fun observeTicketPhone(): Observable<String> {
        return createTicketRepository.observeTicketPhone()
    }

    /**
     * Phone format checking is left entirely to PhoneNumberFormatter; createTicket,
     * createOmniTicket and createBookingTicket all gate on this method.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumberFormatter.isValidPhoneNumber(phoneNumber)
    }

    /**
     * The authorization flag is read from the cached profile when this is called, not when the
     * returned Single is subscribed. An empty phone with a null cityId and staffId means the phone
     * comes from the profile and the city from the application city.
     */
    fun getUserDataForTicket(
        phone: String = String.empty(),
        cityId: Long? = null,
        staffId: Long? = null
    ): Single<UserDataForTicket> {
        // Authorized users get their phone and client id from the cached profile; unauthorized
        // users keep the phone passed in.
        return if (profileRepository.getFromCache().isAuthorized) {
            getUserDataForAuthorized(phone, cityId, staffId)
        } else {
            getUserDataForUnauthorized(phone, cityId, staffId)
        }
    }

    /**
     * Zips the application city with a specialist lookup and then maps both into
     * UserDataForTicket, so one failure in either source fails the whole Single.
     */
    private fun getUserDataForAuthorized(
        phone: String,
        cityId: Long?,
        staffId: Long?
    ): Single<UserDataForTicket> {

        // The profile is read once up front; ticketPhone and every profile field in the final map
        // come from this snapshot.
        val profile = profileRepository.getFromCache()
        // A confirmed profile phone always wins over the entered one
        val ticketPhone = when {
            // Example: a profile phone that is set but not confirmed, together with a non-empty
            // entered phone, skips this branch, so the entered phone is used.
            profile.phone.isNullOrEmpty().not() && profile.phoneWasConfirmed -> {
                profile.phone.orEmpty()
            }
            // An entered phone beats an unconfirmed profile phone.
            phone.isNotEmpty() -> phone
            // This is reached only when nothing was entered, so an unconfirmed profile phone is
            // used as a fallback.
            profile.phone.isNullOrEmpty().not() -> {
                profile.phone.orEmpty()
            }
            else -> String.empty()
        }

        // The cityId argument, when given, overrides the application city in the result.
        return applicationCityInteractor
            .singleGet()
            .zipWith(
                profileRepository
                    .getFromCache()
                    .personalManagerId?.toLong()
                    ?.let {
                        // A personal manager id in the profile takes priority over staffId and
                        // marks the wrap as personal.
                        specialistInteractor.getByIdFromNetwork(it).map { specialist ->
                            SpecialistWrap(specialist, isPersonalSpecialist = true)
                        }
                    }
                    ?: staffId?.let {
                        // A staffId of 0 makes this if-expression yield null, so the elvis chain
                        // falls through to an empty SpecialistWrap. For example, with no personal
                        // manager and staffId = 0, both manager pairs in the result end up null.
                        if (it != 0L) specialistInteractor.getByIdFromNetwork(it)
                            .map { specialist -> SpecialistWrap(specialist) } else null
                    }
                    ?: Single.just(SpecialistWrap()),
                BiFunction { city: City, wrap: SpecialistWrap -> city to wrap }
            )
            .map { data ->
                val city = data.first
                // The takeIf calls below split one specialist into either the personal-manager
                // fields or the manager fields, never both.
                val specialist = data.second

                // With an empty SpecialistWrap, specialist is null, so all four manager fields are
                // null whichever way isPersonalSpecialist points.
                UserDataForTicket(
                    phone = ticketPhone,
                    cityId = cityId ?: city.id,
                    isAuthorized = profile.isAuthorized,
                    clientId = profile.riesId,
                    phoneSetInProfile = profile.phone.isNullOrEmpty().not(),
                    phoneWasConfirmed = profile.phoneWasConfirmed,
                    personalManagerFullName = specialist.specialist?.fio.takeIf { specialist.isPersonalSpecialist },
                    personalManagerId = specialist.specialist?.id.takeIf { specialist.isPersonalSpecialist },
                    managerFullName = specialist.specialist?.fio.takeIf { !specialist.isPersonalSpecialist },
                    managerId = specialist.specialist?.id.takeIf { !specialist.isPersonalSpecialist }
                )
            }
    }

    /**
     * Same shape as the authorized path, but the profile comes from getProfile() rather than the
     * cache. The phone is kept exactly as passed, and the profile flags are forced to false.
     */
    private fun getUserDataForUnauthorized(
        phone: String,
        cityId: Long?,
        staffId: Long?
    ): Single<UserDataForTicket> {

        // The city and specialist lookups run only after getProfile() succeeds, because they are
        // nested inside flatMap.
        return profileInteractorClient
            .getProfile()
            .flatMap { user ->
                applicationCityInteractor
                    .singleGet()
                    .zipWith(
                        user.personalManagerId?.toLong()
                            ?.let {
                                // The personal manager is looked up with getById here, while the
                                // authorized path uses getByIdFromNetwork for the same case.
                                specialistInteractor.getById(it).map { specialist ->
                                    SpecialistWrap(specialist, isPersonalSpecialist = true)
                                }
                            }
                            ?: staffId?.let {
                                // The staffId fallback behaves as in the authorized path: 0 or
                                // null yields an empty SpecialistWrap.
                                if (it != 0L) specialistInteractor.getByIdFromNetwork(it)
                                    .map { specialist -> SpecialistWrap(specialist) } else null
                            }
                            ?: Single.just(SpecialistWrap()),
                        BiFunction { city: City, wrap: SpecialistWrap -> city to wrap }
                    )
                    .map { data ->
                        val city = data.first
                        val specialist = data.second

                        // isAuthorized and both phone flags are false, so createOmniTicket always
                        // takes its non-authorized branch for this data.
                        UserDataForTicket(
                            phone = phone,
                            cityId = cityId ?: city.id,
                            isAuthorized = false,
                            phoneSetInProfile = false,
                            phoneWasConfirmed = false,
                            personalManagerFullName = specialist.specialist?.fio.takeIf { specialist.isPersonalSpecialist },
                            personalManagerId = specialist.specialist?.id.takeIf { specialist.isPersonalSpecialist },
                            managerFullName = specialist.specialist?.fio.takeIf { !specialist.isPersonalSpecialist },
                            managerId = specialist.specialist?.id.takeIf { !specialist.isPersonalSpecialist }
                        )
                    }
            }

    }

    /**
     * Builds a mortgage consultation ticket from the given mortgage filter and a cached program.
     * The banner state is saved only after the ticket succeeds.
     */
    fun createConsultationTicketByProgram(
        userDataForTicket: UserDataForTicket,
        programId: Long,
        filterId: Long,
        callback: Boolean,
        msg: String?
    ): Single<CreateTicketData> {
        // Loads the filter first; its cityId drives the currency lookup, and its values fill the
        // comment lines.
        return mortgageFilterInteractor
            .getCurrentFilter(filterId = filterId)
            .flatMap { filter ->
                val (estateType, socialPrograms) = mortgageFilterInteractor.getParameters(filter)

                // The program is read from cache; if that Single fails, no ticket is created and
                // the banner state is not saved.
                mortgageProgramInteractor
                    .getByIdFromCache(programId)
                    .flatMap { program ->
                        val currencySymbol = currencyInteractor.getByCityId(filter.cityId).symbol
                            ?: String.empty()
                        // NumberFormat.getInstance() uses the default locale, so grouping
                        // separators in cost, initial sum and credit sum follow device settings.
                        val numberFormat = NumberFormat.getInstance()
                        // Lines are joined with ";\n". Order matters for the reader of the ticket:
                        // estate type, cost, initial sum, term, special program, program, bank,
                        // rate, then credit sum.
                        val comment = listOf(
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_estate_type,
                                estateType
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_object_cost,
                                currencySymbol,
                                numberFormat.format(filter.cost)
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_initial_sum,
                                currencySymbol,
                                numberFormat.format(filter.initialSum),
                                filter.initialPercent
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_term,
                                filter.creditTerm
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_special_program,
                                socialPrograms
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_program,
                                program.description.orEmpty()
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_bank,
                                program.bankTitle.orEmpty()
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_percent,
                                program.lowestPercent
                            ),
                            resourceManager.getString(
                                R.string.insurance_ticket_comment_credit_sum,
                                numberFormat.format(filter.creditSum),
                                currencySymbol
                            )
                        )
                            .joinToString(";\n")

                        // Resulting text is heading + "\n" + comment lines, then "; " + time when
                        // a time is given. callback picks the analytics event.
                        return@flatMap createOmniTicket(
                            typeId = "6",
                            userDataForTicket = userDataForTicket,
                            message = listOf(
                                resourceManager.getString(R.string.create_mortgage_ticket_from_mp_with_credit_params),
                                comment
                            )
                                .joinToString("\n")
                                .addCallTime(msg),
                            event = if (callback) MortgageAnalyticsEvents.BANKS_PROGRAMS_ZAKAZAT_ZVONOK_P else TicketsAnalyticsEvents.IPOTEKA_POLUCHIT_KONSULTATSIU_TRY
                        )
                    }
            }
            .doOnSuccess { saveNotificationBannerState() }
    }

    /**
     * Same flow as createConsultationTicketByProgram, but the comment names a cached bank instead
     * of a program. It has no program description, rate or credit-sum lines.
     */
    fun createConsultationTicketByBank(
        userDataForTicket: UserDataForTicket,
        bankId: Long,
        filterId: Long,
        callback: Boolean,
        msg: String?
    ): Single<CreateTicketData> {
        // The filter is resolved first, because the currency lookup below needs filter.cityId.
        return mortgageFilterInteractor
            .getCurrentFilter(filterId = filterId)
            .flatMap { filter ->
                val (estateType, socialPrograms) = mortgageFilterInteractor.getParameters(filter)

                // Bank data comes from cache; a failed lookup ends the chain before
                // createOmniTicket runs.
                mortgageBankInteractor
                    .getByIdFromCache(bankId)
                    .flatMap { bank ->
                        val currencySymbol = currencyInteractor.singleGetByCityId(filter.cityId)
                            .map { it.symbol ?: String.empty() }
                            .onErrorReturnItem(String.empty())
                            .blockingGet()
                        val numberFormat = NumberFormat.getInstance()
                        // Only six lines here, joined with ";\n", with the bank line placed before
                        // the special-program line.
                        val comment = listOf(
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_estate_type,
                                estateType
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_object_cost,
                                currencySymbol,
                                numberFormat.format(filter.cost)
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_initial_sum,
                                currencySymbol,
                                numberFormat.format(filter.initialSum),
                                filter.initialPercent
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_term,
                                filter.creditTerm
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_bank,
                                bank.name
                            ),
                            resourceManager.getString(
                                R.string.mortgage_create_ticket_special_program,
                                socialPrograms
                            )
                        )
                            .joinToString(";\n")

                        // Uses the same type id "6", heading and analytics choice as the program
                        // variant, so both kinds of ticket look alike apart from their comment
                        // lines.
                        return@flatMap createOmniTicket(
                            typeId = "6",
                            userDataForTicket = userDataForTicket,
                            message = listOf(
                                resourceManager.getString(R.string.create_mortgage_ticket_from_mp_with_credit_params),
                                comment
                            )
                                .joinToString("\n")
                                .addCallTime(msg),
                            event = if (callback) MortgageAnalyticsEvents.BANKS_PROGRAMS_ZAKAZAT_ZVONOK_P else TicketsAnalyticsEvents.IPOTEKA_POLUCHIT_KONSULTATSIU_TRY
                        )
                    }
            }
            .doOnSuccess { saveNotificationBannerState() }
    }

    /**
     * Appends the call time after a "; " separator. For example, "text".addCallTime(null) gives
     * "text", and "text".addCallTime("t") gives "text; t".
     */
    private fun String.addCallTime(time: String?): String {
        val list = mutableListOf(this)
        // Only null skips the separator; any non-null time, whatever its content, is appended.
        if (time != null) list.add(time)

        return list.joinToString("; ")
    }

    /**
     * A thin wrapper: the caller supplies the type id, message and event, and this method adds
     * only the banner save on success.
     */
    fun createDealTicket(
        userDataForTicket: UserDataForTicket,
        message: String,
        typeId: String,
        analyticEvent: BaseAnalyticEvent
    ): Single<CreateTicketData> {
        return createOmniTicket(
            typeId = typeId,
            message = message,
            userDataForTicket = userDataForTicket,
            event = analyticEvent
        ).doOnSuccess { saveNotificationBannerState() }

    }

    /**
     * Derives the type id from the estate class and tenant action. A null EstateClass falls back
     * to type "0".
     */
    fun createCallTicket(
        userDataForTicket: UserDataForTicket,
        ec: EstateClass?,
        action: TenantAction?,
        message: String,
        objectId: Long,
        staffId: Long
    ): Single<CreateTicketData> {
        // This runs eagerly. A non-null ec with an action other than SALE or RENT throws
        // UnknownTypeForTicketCreationException directly from the call, not as a Single error.
        val type = if (ec != null) {
            when (action) {
                // The lookup is by ec.key, so an EstateClass key must match an entry name in Sale,
                // and in Lease for the RENT case.
                TenantAction.SALE -> Sale.valueOf(ec.key).ticketType
                TenantAction.RENT -> Lease.valueOf(ec.key).ticketType
                else -> throw UnknownTypeForTicketCreationException()
            }
        } else {
            "0"
        }

        // The analytics event is computed from ec and action even when ec is null. A positive
        // objectId and the staffId are forwarded to the request.
        return createOmniTicket(
            typeId = type,
            userDataForTicket = userDataForTicket,
            message = message,
            event = TicketsAnalyticsInteractor.sendEventTryOrderCallFromEstate(ec, action),
            objectId = objectId,
            staffId = staffId
        ).doOnSuccess { saveNotificationBannerState() }
    }


    /**
     * Bonus tickets do not save the notification banner state, unlike the call, deal and
     * consultation tickets.
     */
    fun createBonusFeedbackTicket(
        userDataForTicket: UserDataForTicket,
        message: String,
        isPartnership: Boolean
    ): Single<CreateTicketData> {
        // Partnership and plain requests differ only in their type id and analytics event.
        val (typeId, event) = if (isPartnership) {
            "234" to BonusAnalyticsEvent.PARTNERSHIP_SEND_TICKET_TRY
        } else {
            "233" to BonusAnalyticsEvent.REQUEST_SEND_TICKET_TRY
        }

        return createOmniTicket(
            typeId = typeId,
            message = message,
            userDataForTicket = userDataForTicket,
            event = event
        )

    }

    /**
     * The ticket type is found by comparing selectedValue with the localized name of each
     * TicketTypes entry. The match therefore depends on the current resource strings.
     */
    fun createFeedbackTicket(
        userDataForTicket: UserDataForTicket,
        message: String,
        selectedValue: String,
        event: BaseAnalyticEvent
    ): Single<CreateTicketData> {
        // find returns the first entry whose name matches; with no match, type is null and the
        // ticket is sent with type "0".
        val type = TicketTypes.values().find {
            resourceManager.getString(it.ticketNameResource) == selectedValue
        }

        // A null type, meaning no match, sends "0" and later skips the banner save, because null
        // is not in the list below.
        return createOmniTicket(
            typeId = type?.ticketId ?: "0",
            message = message,
            userDataForTicket = userDataForTicket,
            event = event
        ).doOnSuccess {
            // Only these five types record the banner; other feedback types, such as an unmatched
            // one, leave it unchanged.
            if (type in listOf(
                    TicketTypes.BUY_OBJECT,
                    TicketTypes.SELL_OBJECT,
                    TicketTypes.RENT_OBJECT,
                    TicketTypes.LEASE_OBJECT,
                    TicketTypes.MORTGAGE
                )
            ) saveNotificationBannerState()
        }
    }

    /**
     * Same as createCallTicket, but with a fixed type id and an event supplied by the caller
     * instead of one derived from the estate class.
     */
    fun createCallTicketFromNewComplex(
        userDataForTicket: UserDataForTicket,
        message: String,
        analyticEvent: BaseAnalyticEvent,
        objectId: Long,
        staffId: Long
    ): Single<CreateTicketData> {
        // Type "7" is hard-coded for this entry point.
        val type = "7"
        return createOmniTicket(
            typeId = type,
            userDataForTicket = userDataForTicket,
            message = message,
            event = analyticEvent,
            objectId = objectId,
            staffId = staffId
        ).doOnSuccess { saveNotificationBannerState() }
    }

    /**
     * Mirrors createCallTicketFromNewComplex; only the fixed type id differs.
     */
    fun createCallTicketFromCottageVillage(
        userDataForTicket: UserDataForTicket,
        message: String,
        analyticEvent: BaseAnalyticEvent,
        objectId: Long,
        staffId: Long
    ): Single<CreateTicketData> {
        // Type "11" is hard-coded for this entry point.
        val type = "11"
        return createOmniTicket(
            typeId = type,
            userDataForTicket = userDataForTicket,
            message = message,
            event = analyticEvent,
            objectId = objectId,
            staffId = staffId
        ).doOnSuccess { saveNotificationBannerState() }
    }

    /**
     * Unlike the other create methods, this does not use UserDataForTicket. The client name comes
     * from the cached profile's fio.
     */
    fun createBookingTicket(phone: String?, objectId: Long): Single<CreateBookingTicket> {
        return when {
            // isNullOrBlank has a contract that lets Kotlin treat phone as non-null in the later
            // branches.
            phone.isNullOrBlank() -> Single.error(InvalidPhoneException())
            // Both a blank phone and a badly formatted one produce the same InvalidPhoneException.
            isValidPhoneNumber(phone).not() -> Single.error(InvalidPhoneException())
            else -> {
                // The event is sent when this method is called, before the booking Single is
                // subscribed, so it does not depend on the request's result.
                AnalyticsInteractor.sendEvent(BookingAnalyticEvent.JK_FLAT_BOOKING_SUCCESS_P)

                // reservationFor is always null here; the flat id and phone are passed as given.
                createTicketRepository
                    .createBookingTicket(
                        BookingParamsClient(
                            flatId = objectId,
                            clientName = profileRepository.getFromCache().fio.toString(),
                            clientPhoneNumber = phone,
                            reservationFor = null
                        )
                    )
            }
        }
    }

    /**
     * Passes straight through to the repository, with no phone or profile checks.
     */
    fun createOmniAppeal(id: Long, comment: String): Completable {
        return createTicketRepository.createOmniAppeal(id, comment)
    }

    /**
     * An older path than createOmniTicket: it calls repository.createTicket or createUsersTicket,
     * and objectId is an untyped list.
     */
    @Suppress("ComplexMethod")
    fun createTicket(
        typeId: String,
        userDataForTicket: UserDataForTicket,
        message: String,
        objectId: List<Any>? = null,
        event: BaseAnalyticEvent?
    ): Single<CreateTicketData> {
        // Destructuring is positional, so these names bind to the first six components of
        // UserDataForTicket in declaration order.
        val (phone, clientId, isAuthorized, riesId, phoneIsNotEmpty, phoneWasConfirmed) = userDataForTicket

        // A null phone is rejected before any other check, even for authorized users.
        if (phone == null) {
            return Single.error(InvalidPhoneException())
        }

        // Branch order: phone validity first, then unauthorized users, then authorized users with
        // no profile phone, then authorized users with an unconfirmed phone.
        val create: Single<CreateTicketData> = when {
            // A format failure wins over every profile state.
            !isValidPhoneNumber(phone) -> {
                Single.error(InvalidPhoneException())
            }
            // Unauthorized users skip the profile-phone checks entirely, so their ticket is sent
            // with just the entered phone.
            isAuthorized.not() -> {
                // Analytics is sent when the branch is chosen, at call time, not when the Single
                // succeeds.
                event?.let {
                    AnalyticsInteractor.sendEvent(
                        event,
                        mapOf(
                            "userId" to "$clientId",
                            "phone" to userDataForTicket.phone.orEmpty()
                        )
                    )
                }

                // Here objectId is forwarded as the raw list.
                createTicketRepository.createTicket(
                    phone,
                    message,
                    typeId,
                    clientId,
                    objectId
                )
            }
            // This is reached only for authorized users, and the branch after it only when the
            // phone is set; that order keeps the two errors distinct.
            isAuthorized && phoneIsNotEmpty.not() -> {

                Single.error(PhoneWasNotSetException())
            }
            // The PhoneWasNotConfirmedException branch fires for authorized users with a profile
            // phone that has not been confirmed.
            isAuthorized && phoneIsNotEmpty && phoneWasConfirmed.not() -> {
                Single.error(PhoneWasNotConfirmedException())
            }
            else -> {
                // Fully verified authorized users get the same analytics payload as the
                // unauthorized branch.
                event?.let {
                    AnalyticsInteractor.sendEvent(
                        event,
                        mapOf(
                            "userId" to "$clientId",
                            "phone" to userDataForTicket.phone.orEmpty()
                        )
                    )
                }

                // The component bound as riesId goes out as clientId, and the one bound as
                // clientId goes out as cityId. objectId becomes ticketMortgagePrograms.
                createTicketRepository.createUsersTicket(
                    message = message,
                    typeId = typeId,
                    clientId = riesId,
                    cityId = clientId,
                    ticketMortgagePrograms = objectId
                )
            }
        }

        // Conversion events are sent only when a ticket Single succeeds; errors chosen above skip
        // them.
        return create
            .doOnSuccess {
                AnalyticsInteractor.sendEvent(ConversionAnalyticsEvent.CONV_TICKET)
                AnalyticsInteractor.sendEventToFb(ConversionAnalyticsEvent.CONV_TICKET)
            }
    }

    /**
     * The common submit path. It validates the phone and profile state, adds personal-manager text
     * to the message, and builds a CreateOmniTicketDataRequest. The result is always mapped to a
     * CreateTicketData with ticketId 0 and the requested typeId.
     */
    @Suppress("ComplexMethod")
    fun createOmniTicket(
        typeId: String,
        userDataForTicket: UserDataForTicket,
        message: String,
        event: BaseAnalyticEvent?,
        objectId: Long? = null,
        staffId: Long? = null
    ): Single<CreateTicketData> {
        // Positional destructuring, as in createTicket; the fourth component is ignored here.
        val (phone, clientId, isAuthorized, _, phoneIsNotEmpty, phoneWasConfirmed) = userDataForTicket

        // A null phone fails before the format check.
        if (phone == null) {
            return Single.error(InvalidPhoneException())
        }

        // The authorized checks come before the authorized send branch, so any user who is not
        // authorized falls through to else.
        val create: Single<CreateTicketData> = when {
            !isValidPhoneNumber(phone) -> {
                Single.error(InvalidPhoneException())
            }
            // An authorized user with no profile phone fails even if an entered phone passed
            // validation.
            isAuthorized && phoneIsNotEmpty.not() -> {

                Single.error(PhoneWasNotSetException())
            }
            isAuthorized && phoneIsNotEmpty && phoneWasConfirmed.not() -> {
                Single.error(PhoneWasNotConfirmedException())
            }
            // From this point, authorized users have a confirmed profile phone; the request still
            // sends the local phone.
            isAuthorized -> {
                event?.let {
                    AnalyticsInteractor.sendEvent(
                        event,
                        mapOf(
                            "userId" to "$clientId",
                            "phone" to userDataForTicket.phone.orEmpty()
                        )
                    )
                }

                // The second component, bound as clientId, is stringified and sent as cityId.
                val clientIdString = clientId
                    .toString()
                // Only positive ids are sent: 42 becomes "42", while 0, negative ids and null
                // become null.
                val realObjectId =
                    objectId?.toString()
                        .takeIf { objectId != null && objectId > 0L }
                // Adds the personal manager line when there is one; see addSpecialist.
                val realMessage = addSpecialist(userDataForTicket, message)
                // First and last name are read from the cached profile; only the authorized branch
                // sends a client block.
                val clientNames = CreateOmniClientRequest(
                    firstName = profileRepository.getFromCache().fio.name,
                    lastName = profileRepository.getFromCache().fio.surname
                )
                // staffId is not filtered, so 0 is sent as "0" and only null is omitted.
                val realStaffId = staffId
                    ?.toString()
                // The repository response is discarded by the map below; callers get only the type
                // id back.
                createTicketRepository
                    .createOmniTicket(
                        ticket = CreateOmniTicketDataRequest(
                            typeId = typeId,
                            cityId = clientIdString,
                            objectId = realObjectId,
                            message = realMessage,
                            phone = phone,
                            client = clientNames,
                            staffId = realStaffId
                        )
                    )
                    .map {
                        // ticketId is always 0L, so callers cannot learn the created ticket's id
                        // from this result.
                        CreateTicketData(
                            ticketId = 0L,
                            typeId = typeId
                        )
                    }
            }
            else -> {
                // The non-authorized branch sends the same analytics payload as the authorized
                // one.
                event?.let {
                    AnalyticsInteractor.sendEvent(
                        event,
                        mapOf(
                            "userId" to "$clientId",
                            "phone" to userDataForTicket.phone.orEmpty()
                        )
                    )
                }
                // This matches the authorized branch, except that no client names are attached.
                val clientIdString = clientId
                    .toString()
                // The same positive-only rule for objectId as in the authorized branch.
                val realObjectId =
                    objectId?.toString()
                        .takeIf { objectId != null && objectId > 0L }
                val realMessage = addSpecialist(userDataForTicket, message)
                val realStaffId = staffId?.toString()
                // The request is built without a client field; the phone comes from
                // userDataForTicket.
                createTicketRepository
                    .createOmniTicket(
                        ticket = CreateOmniTicketDataRequest(
                            typeId = typeId,
                            cityId = clientIdString,
                            objectId = realObjectId,
                            message = realMessage,
                            phone = phone,
                            staffId = realStaffId
                        )
                    )
                    .map {
                        CreateTicketData(
                            ticketId = 0L,
                            typeId = typeId
                        )
                    }
            }

        }
        // CONV_TICKET goes to both analytics sinks, and only on success.
        return create
            .doOnSuccess {
                AnalyticsInteractor.sendEvent(ConversionAnalyticsEvent.CONV_TICKET)
                AnalyticsInteractor.sendEventToFb(ConversionAnalyticsEvent.CONV_TICKET)
            }
    }

    /**
     * Appends the personal manager's name and id on a new line. For example, "Hi" with name N and
     * id 5 becomes "Hi\n <label>: N(5).", where label is the shared_personal_manager string.
     */
    private fun addSpecialist(ticket: UserDataForTicket, base: String): String {
        return ticket.run {
            // The check uses only the name: a set name with a null id still appends, rendering the
            // id as "null".
            base.let { message ->
                if (personalManagerFullName != null) {
                    "$message\n " + resourceManager.getString(R.string.shared_personal_manager) + ": $personalManagerFullName($personalManagerId)."
                } else message
            }
        }
    }

    /**
     * Always stores a visible TicketNotificationBanner. Callers invoke it from doOnSuccess, so it
     * runs only after a ticket is created.
     */
    private fun saveNotificationBannerState() {
        enableNotificationInteractor.saveNotificationBannerState(
            NotificationBannerState.TicketNotificationBanner(
                visibility = true
            )
        )
    }
}
