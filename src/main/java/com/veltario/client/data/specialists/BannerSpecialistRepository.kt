/*
 * Keeps a local ObjectBox store of specialists who can be offered for evaluation and exposes it as
 * a banner stream. loadLatestTickets fetches tickets from the network through getTickets, turns
 * their available specialists into SpecialistBanner rows and replaces the box contents through
 * put. observeEvaluationStaff reacts to those rows, setStatusFeedback hides one of them, and
 * clearCache empties the box.
 */
package com.veltario.client.data.specialists

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.banner.SpecialistBanner
import com.core.models.data.specialist.banner.SpecialistBannerEntity
import com.core.models.data.specialist.banner.SpecialistBannerEntity_
import com.core.models.di.SpecialistBannerBox
import com.core.models.objectbox.RxQuery
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.repositories.ticket.TicketRepository
import com.veltario.uikit.banner.ApplicationBanner

import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class BannerSpecialistRepository(
    @SpecialistBannerBox
    private val bannerBox: Box<SpecialistBannerEntity>,
    private val ticketRepository: TicketRepository
) {

    /**
     * Emits again whenever the rows with isShowBanner false change, so both put and
     * setStatusFeedback push a fresh banner to subscribers.
     */
    fun observeEvaluationStaff(): Observable<ApplicationBanner.EvaluateSpecialist> =
        RxQuery.observable(
            bannerBox.query()
                .equal(SpecialistBannerEntity_.isShowBanner, false)
        ).map(::toEvaluateSpecialist)

    private fun toEvaluateSpecialist(listSpecialist: List<SpecialistBannerEntity>): ApplicationBanner.EvaluateSpecialist {
        // Only the first matching row is shown; once setStatusFeedback marks it, the query emits
        // again and the next row, if any, becomes the banner.
        val specialist: SpecialistBanner? = listSpecialist.firstOrNull()?.toDomain()
        return if (specialist == null) {
            // An empty box, or one where every row is already marked, yields an unavailable banner
            // with no specialist data.
            ApplicationBanner.EvaluateSpecialist(
                isAvailable = false,
                isEvaluated = false
            )
        } else {
            // isEvaluated is false in both branches; the specialist fields are copied from the
            // first row.
            ApplicationBanner.EvaluateSpecialist(
                isAvailable = true,
                isEvaluated = false,
                specialistId = specialist.id,
                fio = specialist.fullName,
                position = specialist.position,
                avatar = specialist.avatar
            )
        }
    }

    /**
     * Reads one page of up to 50 tickets, drops tickets without a specialist and specialists whose
     * isAvailable is false, then stores the rest. put returns Unit, so ignoreElement turns the
     * chain into a Completable that only signals completion or error.
     */
    fun loadLatestTickets(): Completable = getTickets(PaginationParams(50, offset = 0))
        .map { tickets -> tickets.mapNotNull { it.specialist } }
        .map { alls -> alls.filter(Specialist::isAvailable) }
        .map { specialistList ->
            specialistList.map { specialist ->
                SpecialistBanner(
                        id = specialist.id,
                        fullName = specialist.fio,
                        position = specialist.position,
                        avatar = specialist.avatarUrl
                )
            }
        }
        .map(::put)
        .ignoreElement()

    private fun put(list: List<SpecialistBanner>) {
        // Keep the banner state already stored for each specialist
        list.map { specialist ->
            val spec = bannerBox[specialist.id]
            // These lookups must run before removeAll in the next step; otherwise every stored
            // flag would be gone and every specialist would start at false.
            specialist.copy(isShowBanner = spec?.isShowBanner ?: false)
        }
            .apply { bannerBox.removeAll() }
            .map { it.toDb() }
            .apply { bannerBox.put(this) }
    }

    private fun getTickets(paginationParams: PaginationParams): Single<List<Ticket>> {
        // Most recently updated tickets come first, so the 50-ticket page holds the newest ones
        // that pass the filter.
        val order = OrderBuilder().apply {
            by("updated", OrderBuilder.Ordering.DESC)
        }.build()

        // The cutoff is formatted in UTC with the app locale, as yyyy-MM-dd HH:mm:ss, for
        // comparison against the updated field.
        val timeFormatLastTicket = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Moves the current time back by LIMIT_TIME_CHECK_LAST_TICKETS days, 14, before
        // formatting.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -LIMIT_TIME_CHECK_LAST_TICKETS) }
        val args = timeFormatLastTicket.format(calendar.time)

        val filter = FilterBuilder().apply {
            and {
                // Only tickets whose type_id is one of the keys of TicketInteractor.typesFilter
                // are requested.
                inStringList("type_id", TicketInteractor.typesFilter.map { ticketName -> ticketName.key })
                // Tickets whose staff_id equals EMPTY_SPECIALIST_ID are excluded.
                notEquals("staff_id", EMPTY_SPECIALIST_ID)
                // The updated field must be at or before the computed cutoff.
                lessOrEquals("updated", args)
            }
        }.build()

        return ticketRepository.getAllFromNetwork(paginationParams, filter, order)
    }

    fun setStatusFeedback(id: Long) {
        // Setting isShowBanner to true takes this entity out of the observeEvaluationStaff query. A
        // specialist reviewed from the profile may not be in the box; there is nothing to mark then.
        bannerBox[id]
            ?.copy(isShowBanner = true)
            ?.run(bannerBox::put)
    }

    /**
     * The box is emptied only when the returned Completable is subscribed, not when this method is
     * called.
     */
    fun clearCache(): Completable = Completable.fromAction { bannerBox.removeAll() }

    companion object {
        private const val LIMIT_TIME_CHECK_LAST_TICKETS = 14

        private const val EMPTY_SPECIALIST_ID = "0"
    }
}
