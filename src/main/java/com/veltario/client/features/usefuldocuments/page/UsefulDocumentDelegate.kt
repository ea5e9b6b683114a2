/*
 * Shows each UsefulDocumentPreviewUi as a two-text cell with a chevron style, a fixed document
 * icon and a selectable row background, and passes taps on to a Listener. The cell's fixed look is
 * set once when the view holder is created. Binding then fills in the per-item name, the optional
 * description and the click handler.
 */
package com.veltario.client.features.usefuldocuments.page

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.resources.toResourceDrawableDesc
import com.veltario.client.R
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2

class UsefulDocumentDelegate(
    private val listener: Listener
) : EasyDelegate<UsefulDocumentPreviewUi, UsefulDocumentPreviewUi, UsefulDocumentDelegate.ViewHolder>() {

    interface Listener {
        fun onDocumentClick(data: UsefulDocumentPreviewUi)
    }

    class ViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    /**
     * Returns true for any item, so this delegate takes every item in the list.
     */
    override fun isForViewType(item: UsefulDocumentPreviewUi): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = CellViewV2.make(
            context, R.style.CellV2TwoTextUnits_SubheadTiny_RightChevron
        ).apply {
            setItemLeft(
                CellV2Item.Icon(
                    R.drawable.ic_description.toResourceDrawableDesc(),
                    ColorDesc.iconNormal
                )
            )
            background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(context)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: UsefulDocumentPreviewUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        holder.view.apply {
            // The second text line is enabled only when the description has content; a null or
            // empty ("") description leaves it disabled.
            setTextSecondEnabled(item.description.isNullOrEmpty().not()) {
                setTextAppearance(R.style.Tiny_Secondary)
                setText(item.description)
            }
            decorateTextFirst { setText(item.name) }
            // The click listener is set again on each bind, so a recycled cell reports the item it
            // currently shows rather than an earlier one.
            setOnClickListener { listener.onDocumentClick(item) }
        }
    }

}
