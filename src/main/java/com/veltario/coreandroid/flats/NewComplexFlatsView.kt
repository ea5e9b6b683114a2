/*
 * Lists flat counts and lowest prices per room count in a foldable block. Each row setter records
 * in the row's tag whether that row has flats. setExpanded derives every row's and divider's
 * visibility from those tags and the fold state, then reports the state to the expand listener.
 */
package com.veltario.coreandroid.flats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.veltario.coreandroid.R
import com.veltario.uikit.text.ProximaTextView

/**
 * The flats of a new complex by rooms: a header that folds and unfolds one row per room count
 * (studios, 1, 2, 3 and 4+ rooms); rows without flats are hidden.
 */
class NewComplexFlatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val header: ProximaTextView
    /**
     * Index 0 to 4 holds studios, one, two, three and four-plus rooms, each with the divider that
     * mirrors its visibility.
     */
    private val rows: List<Pair<ProximaTextView, View>>
    private var isExpanded = false
    /**
     * Fired on every setExpanded, including the calls each row setter makes, so it can repeat an
     * unchanged state.
     */
    private var onExpandListener: (Boolean) -> Unit = {}

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_new_complex_flats, this)
        header = findViewById(R.id.flatsHeaderView)
        // The last row's partner is a new View that is never added to the layout, so its
        // visibility changes nothing on screen.
        rows = listOf(
            findViewById<ProximaTextView>(R.id.flatsStudio) to findViewById(R.id.flatsStudioDivider),
            findViewById<ProximaTextView>(R.id.flatsOneRoom) to findViewById(R.id.flatsOneRoomDivider),
            findViewById<ProximaTextView>(R.id.flatsTwoRooms) to findViewById(R.id.flatsTwoRoomsDivider),
            findViewById<ProximaTextView>(R.id.flatsThreeRooms) to findViewById(R.id.flatsThreeRoomsDivider),
            findViewById<ProximaTextView>(R.id.flatsFourRooms) to View(context)
        )
        header.setOnClickListener { if (isExpanded) collapse() else expand() }
        // The listener is still the empty default here, so no caller hears this first collapse.
        collapse()
    }

    fun setStudioFlats(flats: FlatsByRoomsPreviewUi?) = setRow(0, context.getString(R.string.shared_studios), flats)

    fun setOneRoomFlats(flats: FlatsByRoomsPreviewUi?) = setRow(1, "1", flats)

    fun setTwoRoomsFlats(flats: FlatsByRoomsPreviewUi?) = setRow(2, "2", flats)

    fun setThreeRoomsFlats(flats: FlatsByRoomsPreviewUi?) = setRow(3, "3", flats)

    fun setFourRoomsFlats(flats: FlatsByRoomsPreviewUi?) =
        setRow(4, context.getString(R.string.shared_four_plus_rooms_flats), flats)

    fun setOnStudioFlatsClickListener(listener: () -> Unit) = rows[0].first.setOnClickListener { listener() }

    fun setOnOneRoomFlatsClickListener(listener: () -> Unit) = rows[1].first.setOnClickListener { listener() }

    fun setOnTwoRoomsFlatsClickListener(listener: () -> Unit) = rows[2].first.setOnClickListener { listener() }

    fun setOnThreeRoomsFlatsClickListener(listener: () -> Unit) = rows[3].first.setOnClickListener { listener() }

    fun setOnFourRoomsFlatsClickListener(listener: () -> Unit) = rows[4].first.setOnClickListener { listener() }

    fun setOnExpandListener(listener: (Boolean) -> Unit) {
        onExpandListener = listener
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        // A tag that was never set is null, not true, so rows without a setter call stay hidden.
        rows.forEach { (row, divider) ->
            val shown = expanded && row.tag == true
            row.visibility = if (shown) View.VISIBLE else View.GONE
            divider.visibility = row.visibility
        }
        onExpandListener(expanded)
    }

    /**
     * A row shows the room title, the number of flats and the lowest price; rows without flats
     * stay hidden.
     */
    private fun setRow(index: Int, title: String, flats: FlatsByRoomsPreviewUi?) {
        val row = rows[index].first
        // Null or zero flats mark the row empty, so it stays hidden even when expanded.
        row.tag = flats != null && flats.count > 0
        // Example: title 2, count 5 and minPrice 4500000.9 give the parts "2: 5" and "4500000"
        // plus the currency symbol, because toLong drops the fraction; null flats clear the text.
        row.text = flats?.let {
            context.getString(
                R.string.objects_new_complex_flats_range,
                "$title: ${it.count}",
                "${it.minPrice.toLong()} ${it.currencySymbol}"
            )
        }
        setExpanded(isExpanded)
    }
}
