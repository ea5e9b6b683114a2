/*
 * Shows the search stage of a ticket: two horizontal carousels of mini estate previews
 * (compilations and shows), each under a header with a count button, plus a description and an
 * optional mortgage cell. The init block sets up both carousels once; setContent then fills and
 * hides the sections from a TicketSearchStageUi. Card clicks from both adapters come back through
 * this view's card-listener overrides and are passed on to the single Listener given to
 * setListener. Until that listener is set, every click is dropped by the null-safe calls.
 */
package com.veltario.client.features.tickets.detail.layout

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.data.slider.EstateSliderCardListener
import com.core.models.data.slider.NewComplexSliderCardListener
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.R
import com.veltario.client.databinding.LayoutTicketSearchBinding
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.client.features.tickets.detail.data.TicketSearchStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.client.features.tickets.detail.enums.TicketSearchMortgage
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyPadding
import androidx.core.view.isGone
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

class TicketSearchLayout(
    context: Context,
) : LinearLayout(context),
    TicketLayout,
    EstateSliderCardListener,
    NewComplexSliderCardListener {
    private val search: LayoutTicketSearchBinding
    private var listener: Listener? = null
    /**
     * Both adapters get this view as both card listeners, so clicks from either carousel reach the
     * same overrides below and carry no hint of which carousel they came from.
     */
    private val compilationsAdapter = ClientMiniEstatesAdapter(this, this)
    private val showsAdapter = ClientMiniEstatesAdapter(this, this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        applyPadding(bottom = R.dimen.spacing_m)
        inflate(context, R.layout.layout_ticket_search, this)
        // Binding has to follow inflate, because it looks up the child views that inflate just
        // attached under this layout.
        search = LayoutTicketSearchBinding.bind(this)
        search.ticketSearchCompliationsRecycler.run {
            adapter = compilationsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    context = context,
                    viewTypes = compilationsAdapter.viewTypes,
                    spacing = R.dimen.spacing_h,
                    top = R.dimen.spacing_h,
                    bottom = R.dimen.spacing_h,
                ),
            )
            setHorizontalOverScrollEffect()
        }
        search.ticketSearchShowsRecycler.run {
            adapter = showsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    context = context,
                    viewTypes = showsAdapter.viewTypes,
                    spacing = R.dimen.spacing_h,
                    top = R.dimen.spacing_h,
                    bottom = R.dimen.spacing_h,
                ),
            )
            setHorizontalOverScrollEffect()
        }
    }

    /**
     * Any other stage type is ignored, and the current content stays as it is.
     */
    override fun setContent(ui: TicketStageUi) {
        if (ui !is TicketSearchStageUi) return
        val hasCompliations = ui.compilationsEstates.isNotEmpty()
        val hasShows = ui.showsEstates.isNotEmpty()
        search.ticketSearchCompilationsHeader.isGone = !hasCompliations
        search.ticketSearchCompliationsRecycler.isGone = !hasCompliations
        // The divider appears only when both lists have items. For example, 3 compilations and 0
        // shows hide it, because nothing sits below it to separate.
        search.ticketSearchShowsDivider.isGone = !hasCompliations || !hasShows
        search.ticketSearchShowsHeader.isGone = !hasShows
        search.ticketSearchShowsRecycler.isGone = !hasShows
        // The mortgage cell is also hidden when both lists are empty, even if the mortgage kind is
        // MORTGAGE or MORTGAGE_ONLINE.
        search.ticketSearchMortgage.isGone =
            ui.mortgage == TicketSearchMortgage.NONE || (!hasCompliations && !hasShows)
        search.ticketSearchDescription.text = ui.description
        // NONE goes to the empty branch and leaves the cell's texts untouched; the cell is already
        // hidden above in that case.
        when (ui.mortgage) {
            TicketSearchMortgage.MORTGAGE ->
                fillMortgageView(
                    R.string.shared_mortgage_with_veltario,
                    R.string.shared_rates_lower_than_banks,
                )
            TicketSearchMortgage.MORTGAGE_ONLINE ->
                fillMortgageView(
                    R.string.shared_mortgage_online,
                    R.string.ticket_simply_and_easily_without_exit,
                )
            else -> {}
        }
        compilationsAdapter.replaceItems(ui.compilationsEstates)
        showsAdapter.replaceItems(ui.showsEstates)

        // The header counts come from separate count fields, not from the list sizes, so a header
        // can show a larger number than the cards shown.
        updateButtonCount(search.ticketSearchCompilationsHeader, ui.compilationsEstatesCount)
        updateButtonCount(search.ticketSearchShowsHeader, ui.showsEstatesCount)
        // These click handlers are attached again on every setContent call. They read listener
        // when clicked, so a listener set later is still used.
        search.ticketSearchCompilationsHeader.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener { listener?.onAllCompilationsClick() }
        }
        search.ticketSearchShowsHeader.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener { listener?.onAllShowsClick() }
        }
        // Ignores repeated clicks within 2 seconds
        search.ticketSearchMortgage.setOnClickListener(
            object : View.OnClickListener {
                // A fresh listener object is made on each setContent, so this starts at 0 again
                // and the first click after new content always passes.
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // With a last accepted click at 10000 ms, a click at 11500 (1500 < 2000) is
                    // dropped and one at 12100 passes. The time is stored only on accepted clicks,
                    // so dropped clicks don't extend the window.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener?.onSearchMortgageClick()
                }
            },
        )
    }

    /**
     * Both carousels take the same pool, so their card views can be reused across them and across
     * any other layout given this pool.
     */
    override fun setPool(pool: RecyclerView.RecycledViewPool) {
        search.ticketSearchCompliationsRecycler.setRecycledViewPool(pool)
        search.ticketSearchShowsRecycler.setRecycledViewPool(pool)
    }

    override fun onEstateClick(
        estateId: Long,
        estateClass: EstateClass?,
    ) {
        listener?.onEstateClick(estateId, estateClass)
    }

    override fun onNewComplexClick(estateId: Long) {
        listener?.onNewComplexClick(estateId)
    }

    override fun onFavoriteClick(
        estateId: Long,
        estateClass: EstateClass?,
        isSet: Boolean,
        isOperatedByVeltario: Boolean,
    ) {
        listener?.onFavoriteClick(estateId, estateClass, isSet, isOperatedByVeltario)
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Replaces the compilations cards outside setContent, passing true as replaceItems' second
     * argument, which setContent does not pass.
     */
    fun setCompilationsObjects(miniEstates: List<EstateObjectMiniPreview>) {
        compilationsAdapter.replaceItems(miniEstates, true)
    }

    fun setShowsObjects(miniEstates: List<EstateObjectMiniPreview>) {
        showsAdapter.replaceItems(miniEstates, true)
    }

    /**
     * The count is formatted with the pb_favorites_count string and set as the text of the
     * header's RIGHT_FIRST button.
     */
    private fun updateButtonCount(
        v: CellViewV2,
        count: Int,
    ) {
        v.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
            setText(context.getString(R.string.pb_favorites_count, count))
        }
    }

    /**
     * first and second are string resource ids for the cell's two text lines.
     */
    private fun fillMortgageView(
        first: Int,
        second: Int,
    ) {
        search.ticketSearchMortgage.decorateTextFirst { setText(first) }
        search.ticketSearchMortgage.decorateTextSecond { setText(second) }
    }

    /**
     * Extending both card-listener interfaces lets one object take the card clicks forwarded above
     * as well as the three clicks specific to this stage.
     */
    interface Listener : EstateSliderCardListener, NewComplexSliderCardListener {
        fun onSearchMortgageClick()

        fun onAllCompilationsClick()

        fun onAllShowsClick()
    }
}
