/*
 * Renders a ticket's demand stage. It shows a header, then either a hint or warning text or a
 * horizontal strip of matching mini estate cards, plus buttons to fill or change the demand.
 * setContent handles only TicketDemandStageUi and sets each view's visibility from isDefaultDemand
 * and foundObjectsCount before passing the estates to the adapter. The layout is the adapter's
 * card listener and forwards every card event to the Listener given to setListener; events before
 * that call are dropped. setPool lets a host share one RecycledViewPool with the strip.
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
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.client.features.tickets.detail.data.TicketDemandStageUi
import com.veltario.client.features.tickets.detail.data.TicketStageUi
import com.veltario.uikit.DividerView
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.text.ProximaTextView

class TicketDemandLayout(context: Context) : LinearLayout(context), TicketLayout, EstateSliderCardListener,
    NewComplexSliderCardListener {

    /**
     * Extends both card listener interfaces so card events can be forwarded unchanged. It adds the
     * two button callbacks; both the fill and change buttons call onChangeDemandButtonClick.
     */
    interface Listener : EstateSliderCardListener, NewComplexSliderCardListener {
        fun onChangeDemandButtonClick()
        fun onAllDemandsClick()
    }

    private val header: ProximaTextView
    private val description: ProximaTextView
    private val fillButton: ButtonView
    private val compilationDivider: DividerView
    private val compilationHeader: CellViewV2
    private val compilationRecycler: RecyclerView
    private val changeButton: ButtonView

    /**
     * Passes this as both the estate and new-complex listener. It is declared above init, so it
     * already exists when init assigns it to the recycler.
     */
    private val compilationAdapter: ClientMiniEstatesAdapter = ClientMiniEstatesAdapter(this, this)
    private var listener: Listener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Attaches the inflated children to this layout, so the findViewById calls below can find
        // them; it must run before them.
        inflate(context, R.layout.layout_ticket_demand, this)

        header = findViewById(R.id.ticketDemandHeader)
        description = findViewById(R.id.ticketDemandDescription)
        fillButton = findViewById(R.id.ticketFillDemandButton)
        compilationDivider = findViewById(R.id.ticketDemandCompilationDivider)
        compilationHeader = findViewById(R.id.ticketDemandCompilationHeader)
        compilationRecycler = findViewById(R.id.ticketDemandCompilationRecycler)
        changeButton = findViewById(R.id.ticketChangeDemandButton)

        with(compilationRecycler) {
            adapter = compilationAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    context = context,
                    viewTypes = compilationAdapter.viewTypes,
                    top = R.dimen.spacing_h,
                    bottom = R.dimen.spacing_h
                )
            )
            setHorizontalOverScrollEffect()
        }
    }

    override fun setContent(ui: TicketStageUi) {
        if (ui !is TicketDemandStageUi) return

        // For example, a non-default demand with foundObjectsCount 0 makes this true: the warning
        // text shows, the compilation header and divider hide, the change button stays visible and
        // the fill button hides.
        val hasNoDemands = ui.isDefaultDemand || ui.foundObjectsCount == 0

        description.setGone(!hasNoDemands)
        changeButton.setGone(ui.isDefaultDemand)

        compilationHeader.setGone(hasNoDemands)
        compilationDivider.setGone(hasNoDemands)
        // Depends only on the list being empty, not on the count. A non-empty list still shows
        // even when hasNoDemands hides the header above it.
        compilationRecycler.setGone(ui.miniEstates.isEmpty())
        fillButton.setGone(!ui.isDefaultDemand)

        header.text = ui.demandText

        if (ui.isDefaultDemand) {
            description.applyTextAppearance(R.style.Body_Secondary)
            description.setText(R.string.ticket_tell_what_estate_you_want)
        } else if (ui.foundObjectsCount == 0) {
            description.applyTextAppearance(R.style.Body_Warning)
            description.setText(R.string.ticket_sorry_we_not_found_anything)
        } else {
            // The count goes on the header's right button only in this branch. The other branches
            // leave it unchanged, but the header is hidden there anyway.
            compilationHeader.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
                setText(context.getString(R.string.pb_favorites_count, ui.foundObjectsCount))
            }
        }
        // Runs on every call, so the adapter always matches the latest stage, even if the list is
        // empty.
        setDemandObjects(ui.miniEstates)

        // Ignores repeated clicks within 2 seconds
        fillButton.setOnClickListener(object : View.OnClickListener {
            // Starts at 0. Because elapsedRealtime counts milliseconds since boot, the first click
            // passes. A click at 10000 stores 10000; one at 11500 gives 1500, under 2000, and is
            // ignored; one at 12000 passes.
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                listener?.onChangeDemandButtonClick()
            }
        })

        // Has its own listener object and timer, so a click here is not blocked by a recent
        // fill-button click. Each setContent call replaces both listeners, which resets their
        // timers.
        changeButton.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                listener?.onChangeDemandButtonClick()
            }
        })

        // Sets the click again on every setContent, so only the latest handler stays attached.
        compilationHeader.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener { listener?.onAllDemandsClick() }
        }
    }

    /**
     * Overrides the interface's no-op default so estate card views can be shared with other
     * recyclers.
     */
    override fun setPool(pool: RecyclerView.RecycledViewPool) {
        compilationRecycler.setRecycledViewPool(pool)
    }

    override fun onEstateClick(id: Long, estateClass: EstateClass?) {
        listener?.onEstateClick(id, estateClass)
    }

    override fun onNewComplexClick(id: Long) {
        listener?.onNewComplexClick(id)
    }

    override fun onFavoriteClick(id: Long, estateClass: EstateClass?, isNew: Boolean, favoriteState: Boolean) {
        listener?.onFavoriteClick(id, estateClass, isNew, favoriteState)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Public so a host can refresh only the estates without rebuilding the rest through
     * setContent.
     */
    fun setDemandObjects(miniEstates: List<EstateObjectMiniPreview>) {
        compilationAdapter.replaceItems(miniEstates, true)
    }

}
