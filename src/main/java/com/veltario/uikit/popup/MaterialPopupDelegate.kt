/*
 * Builds and binds popup rows: each row is one inflated TextView that shows a spannable string and
 * reports its position when clicked.
 */
package com.veltario.uikit.popup

import android.text.SpannableString
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.uikit.R

/**
 * Delegates the creation and binding of [items][SpannableString] for a popup.
 *
 * @param onItemClickListener notifies the caller of an item click.
 */
class MaterialPopupDelegate(
    private val onItemClickListener: (position: Int) -> Unit
) : AdapterDelegate<List<SpannableString>>() {
    /**
     * Claims every position, so this single delegate handles all rows.
     */
    override fun isForViewType(items: List<SpannableString>, position: Int) = true

    /**
     * The layout's root must be a TextView, or this cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = PopupItemViewHolder(
        parent.inflate(R.layout.view_material_popup_item) as TextView)

    override fun onBindViewHolder(
        items: List<SpannableString>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        val textView = (holder as PopupItemViewHolder).typeView

        with(textView) {
            setText(item, TextView.BufferType.SPANNABLE)
            // Rebinding replaces the earlier listener, so a recycled view reports only its newest
            // position.
            setOnClickListener { onItemClickListener(position) }
        }
    }
}
