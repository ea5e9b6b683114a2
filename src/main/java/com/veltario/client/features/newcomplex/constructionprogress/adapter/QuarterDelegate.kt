/*
 * Binds each Quarter to a row with a title cell and a horizontal list of that quarter's photos.
 * The title shows score and year, and its right side shows the photo count. Every bind builds a
 * fresh PhotoAdapter, resets the layout manager and spacing decoration, and then passes in the
 * photo list. All nested lists share one RecycledViewPool and send photo clicks to one listener.
 */
package com.veltario.client.features.newcomplex.constructionprogress.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

/**
 * The pool comes from outside, so photo views can be reused across the nested lists of different
 * quarter rows.
 */
class QuarterDelegate(private val recycledViewPool: RecyclerView.RecycledViewPool,
                      private val onPhotoClick: QuarterAdapter.OnPhotoClickListener)
    : EasyDelegate<Any, Quarter, QuarterDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is Quarter

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_quarter))
    }

    override fun onBindViewHolder(item: Quarter, holder: ViewHolder, payloads: List<Any>) {
        with(holder) {
            title.decorateTextFirst {
                // The resource is formatted with score first and year second.
                setText(title.context.getString(R.string.shared_quarter_year, item.score, item.year))
            }

            // The count is the size of item.photo, the same list that is later given to the nested
            // adapter.
            title.setItemRightSecond(CellV2Item.Meta(item.photo.size.toString(), R.style.BodyBold_Secondary))

            // A new adapter on each bind keeps the nested list from showing photos of the quarter
            // this holder showed before.
            val photoAdapter = PhotoAdapter(onPhotoClick)
            quarterRecycler.layoutManager = LinearLayoutManager(quarterRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            // drop decorations left from a previous bind of this holder
            for(index in 0 until quarterRecycler.itemDecorationCount) quarterRecycler.removeItemDecorationAt(index)
            // The decoration reads this bind's adapter's derivedViewTypes, which is why the old
            // decorations are removed first.
            quarterRecycler.addItemDecoration(
                SpacingItemDecoration(
                    quarterRecycler.context,
                    photoAdapter.derivedViewTypes,
                    R.dimen.spacing_m
                )
            )
            quarterRecycler.setHorizontalOverScrollEffect()
            quarterRecycler.adapter = photoAdapter
            quarterRecycler.setRecycledViewPool(recycledViewPool)
            photoAdapter.replaceItems(item.photo)
        }
    }

    class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {

        val title: CellViewV2 = view.findViewById(R.id.title)
        val quarterRecycler: RecyclerView = view.findViewById(R.id.quarterRecycler)

    }

}
