/*
 * Builds each flat row in code rather than from a layout: a square picture on the left and a text
 * cell filling the rest of the width. The single delegate claims only FlatsPreviewUi items. On
 * bind it loads the picture with Glide, fills three text lines and sets both click handlers for
 * the current item.
 */
package com.veltario.objectsui.newcomplex.flatlist.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter
import com.veltario.uikit.cell.CellViewV2

/**
 * Paged list of flats: picture, rooms and square, price, floor and deadline. A tap on the row opens
 * the flat, a tap on the picture opens the picture.
 */
class FlatsListAdapter(listener: OnFlatItemClickListener) : PaginationAdapter(FlatDelegate(listener)) {

    interface OnFlatItemClickListener {
        fun onFlatItemClick(flat: FlatsPreviewUi)
        fun onImageItemClick(link: String)
    }

    private class FlatViewHolder(val row: LinearLayout, val picture: ImageView, val cell: CellViewV2) :
        RecyclerView.ViewHolder(row)

    private class FlatDelegate(private val listener: OnFlatItemClickListener) :
        EasyDelegate<Any, FlatsPreviewUi, FlatViewHolder>() {

        override fun isForViewType(item: Any): Boolean = item is FlatsPreviewUi

        override fun onCreateViewHolder(parent: ViewGroup): FlatViewHolder {
            // This is 72 dp in pixels, truncated: a density of 2.625 gives 189 and a density of
            // 1.5 gives 108.
            val size = (72 * parent.resources.displayMetrics.density).toInt()
            val picture = ImageView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // A width of 0 with weight 1 gives the cell all of the row width the picture leaves.
            val cell = CellViewV2(parent.context).apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
            val row = LinearLayout(parent.context).apply {
                // RecyclerView.LayoutParams are used because the row is the item view placed
                // straight into the list.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(picture)
                addView(cell)
            }
            return FlatViewHolder(row, picture, cell)
        }

        override fun onBindViewHolder(item: FlatsPreviewUi, holder: FlatViewHolder, payloads: List<Any>) = with(holder) {
            Glide.with(picture).load(item.urlPicture).into(picture)
            // Listeners are set again on every bind, so a recycled holder reports its current
            // item; a picture tap does nothing when urlPicture is null.
            picture.setOnClickListener { item.urlPicture?.let { listener.onImageItemClick(it) } }
            cell.setTextFirstEnabled(true) { setText(item.roomsAndSquare) }
            cell.setTextSecondEnabled(true) { setText(item.minPrice) }
            cell.setTextThirdEnabled(true) { setText("${item.floor}, ${item.deadline}") }
            row.setOnClickListener { listener.onFlatItemClick(item) }
        }
    }
}
