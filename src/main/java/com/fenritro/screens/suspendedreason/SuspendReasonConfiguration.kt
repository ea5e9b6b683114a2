/*
 * Lets the user pick the reason a ticket is suspended, one choice closing the screen. The options
 * are fetched from cancelReasonInteractor in full on each call and filtered by the search text in
 * memory. The factory supplies that interactor and SuspendReasonParams from the scope.
 */
package com.fenritro.screens.suspendedreason

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.cancelreason.CancelReasonInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of why a ticket is suspended.
 */
class SuspendReasonConfiguration(
    private val cancelReasonInteractor: CancelReasonInteractor,
    override val params: SuspendReasonParams
) : Configuration<SuspendReasonParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_reason
    override val hintRes: Int? = titleRes
    /**
     * Every reason arrives in one request, so scrolling never asks for a further page.
     */
    override val isSinglePage = true

    /**
     * A case-insensitive substring test on the name decides what stays, so "TEMP" matches
     * "temporary". A null name becomes an empty label and is kept only for an empty query.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        cancelReasonInteractor.get()
            .map { list -> list.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `SuspendReasonConfiguration$$Factory` : Factory<SuspendReasonConfiguration> {

    override fun createInstance(scope: Scope): SuspendReasonConfiguration = getTargetScope(scope).run {
        SuspendReasonConfiguration(
            getInstance(CancelReasonInteractor::class.java),
            getInstance(SuspendReasonParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
