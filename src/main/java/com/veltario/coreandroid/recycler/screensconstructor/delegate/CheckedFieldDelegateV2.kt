/*
 * Shows CheckedElementV2 items in a CheckView created in code at full parent width. Each checked
 * change is reported to an optional listener together with the element's key. Padding, checked
 * state, line mode and title are all reapplied on every bind.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckedElementV2
import com.veltario.uikit.CheckView
import com.veltario.uikit.extensions.applyPadding

class CheckedFieldDelegateV2(private val listener: Listener?) :
    EasyDelegate<Any, CheckedElementV2, CheckedFieldDelegateV2.CheckedFilterFieldHolderV2>() {

    interface Listener {
        fun onCheckedChanged(key: ScreenElementKey, isChecked: Boolean)
    }

    override fun isForViewType(item: Any): Boolean = item is CheckedElementV2

    override fun onCreateViewHolder(parent: ViewGroup): CheckedFilterFieldHolderV2 {
        // Built in code rather than inflated from a layout, so the match-parent width and
        // wrap-content height are set here explicitly.
        val view = CheckView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CheckedFilterFieldHolderV2(view)
    }

    override fun onBindViewHolder(
        item: CheckedElementV2,
        holder: CheckedFilterFieldHolderV2,
        payloads: List<Any>
    ) {
        holder.view.apply {
            // Cleared before isChecked is set, so restoring state on a recycled view does not call
            // the listener with the previous item's key.
            setOnCheckedChangeListener(null)
            // Single-line titles get spacing_empty above and below, and multi-line titles get
            // spacing_m. Because padding is reapplied on every bind, a recycled view never keeps
            // an earlier item's padding.
            val spac = if (item.isSingleLineTitle) {
                R.dimen.spacing_empty
            } else {
                R.dimen.spacing_m
            }
            applyPadding(top = spac, bottom = spac)
            isChecked = item.isChecked
            setSingleLine(item.isSingleLineTitle)
            // The key is passed straight through with no null check.
            setOnCheckedChangeListener { _, isChecked -> listener?.onCheckedChanged(
                item.key,
                isChecked
            ) }
            setText(item.titleRes)
        }
    }

    class CheckedFilterFieldHolderV2(val view: CheckView) : RecyclerView.ViewHolder(view)
}
