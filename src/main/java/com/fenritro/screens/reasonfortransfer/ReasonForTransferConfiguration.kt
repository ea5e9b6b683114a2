/*
 * Lists the reasons for handing a ticket over as radio cells, and one pick closes the screen. The
 * reasons come from ticketTransferReasonInteractor in full on every call and are then filtered by
 * name in memory. The factory takes the interactor and ReasonForTransferParams from the scope it
 * is given.
 */
package com.fenritro.screens.reasonfortransfer

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.transferreason.TicketTransferReasonInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of why a ticket is handed to another specialist.
 */
class ReasonForTransferConfiguration(
    private val ticketTransferReasonInteractor: TicketTransferReasonInteractor,
    override val params: ReasonForTransferParams
) : Configuration<ReasonForTransferParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.ticket_reason_selector
    override val hintRes: Int? = titleRes
    /**
     * With a single page, the whole catalog arrives in one request, so requestPage ignores its
     * page argument.
     */
    override val isSinglePage = true

    /**
     * The match is a case-insensitive substring test, so an empty query keeps every reason. A
     * reason with a null name is shown as an empty label and drops out as soon as any text is
     * typed.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        ticketTransferReasonInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `ReasonForTransferConfiguration$$Factory` : Factory<ReasonForTransferConfiguration> {

    override fun createInstance(scope: Scope): ReasonForTransferConfiguration = getTargetScope(scope).run {
        ReasonForTransferConfiguration(
            getInstance(TicketTransferReasonInteractor::class.java),
            getInstance(ReasonForTransferParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
