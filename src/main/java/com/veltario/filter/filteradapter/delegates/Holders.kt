/*
 * Declares the view holders that the filter delegates bind to. Holders over inflated layouts look
 * up their child views once by id in the constructor, so each bind reuses these references instead
 * of searching the view tree. Holders over a CellViewV2 or a range view keep that view as a typed
 * property. CellHolder is shared by several delegates that all build a CellViewV2 and differ only
 * in what they bind.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.veltario.filter.R
import com.veltario.uikit.cards.classtype.CardClassView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.controls.segmented.SegmentedControlView
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.text.field.TextFieldView

/** The row of class cards (view_type_class). */
open class ClassTypeFilterFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These lookups run when the holder is constructed, so the inflated layout must contain every
     * one of these ids. A missing id fails the non-null property at creation, not later when a
     * bind runs.
     */
    val classTypes: HorizontalScrollView = view.findViewById(R.id.scroll)
    val flatCard: CardClassView = view.findViewById(R.id.flat)
    val newbuildingCard: CardClassView = view.findViewById(R.id.newbuilding)
    val cottagesCard: CardClassView = view.findViewById(R.id.cottages)
    val commercialCard: CardClassView = view.findViewById(R.id.commercial)
    val garageCard: CardClassView = view.findViewById(R.id.garage)
    /**
     * Built once from the five card properties in this fixed order: flat, newbuilding, cottages,
     * commercial, garage. Anything that iterates the cards sees them in this order.
     */
    val listOfCards = listOf(flatCard, newbuildingCard, cottagesCard, commercialCard, garageCard)
}

/** The same row of class cards, for the REST estate classes. */
class EstateClassTypeFilterFieldHolder(view: View) : ClassTypeFilterFieldHolder(view)

class RoomsFilterFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
    val roomsView: SegmentedControlView = view.findViewById(R.id.roomsView)
}

class ObjectsNearSeekHolder(view: View) : RecyclerView.ViewHolder(view) {
    val slider: Slider = view.findViewById(R.id.radiusSlider)
    val radiusText: ProximaTextView = view.findViewById(R.id.radiusText)
}

class TenantActionFilterFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tenantActionView: SegmentedControlView = view.findViewById(R.id.tenantActionView)
}

class TextFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textFieldView: TextFieldView = view.findViewById(R.id.textFieldView)
}

/**
 * Keeps the cell typed as CellViewV2 so binds can call cell methods directly, without casting
 * itemView.
 */
class SwitcherFilterFieldHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

class DoubleLineFilterFieldHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

class CellHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

/**
 * Holds no child references. The spacing delegates size the bare view when they create it and
 * never bind it.
 */
class SpacingHolder(view: View) : RecyclerView.ViewHolder(view)

class RangeFilterFieldHolderV2(val rangeView: com.veltario.uikit.range.RangeViewV2) : RecyclerView.ViewHolder(rangeView)
