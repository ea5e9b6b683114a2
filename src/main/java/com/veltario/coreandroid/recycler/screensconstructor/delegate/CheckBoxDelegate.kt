/*
 * Binds CheckBoxElement items to a single-line checkbox row inflated from a layout. User toggles
 * are reported to an optional listener, identified by the element's key.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckBoxElement

class CheckBoxDelegate(private val listener: Listener?) :
    EasyDelegate<Any, CheckBoxElement, CheckBoxDelegate.CheckBoxHolder>() {

    override fun isForViewType(item: Any): Boolean = item is CheckBoxElement

    override fun onCreateViewHolder(parent: ViewGroup): CheckBoxHolder {
        return CheckBoxHolder(parent.inflate(R.layout.row_single_line_check_box))
    }

    override fun onBindViewHolder(
        item: CheckBoxElement,
        holder: CheckBoxHolder,
        payloads: List<Any>
    ) {
        holder.checkBox.run {
            // Detaching the old listener first means that setting isChecked for the new item does
            // not fire a callback left over from a recycled row.
            setOnCheckedChangeListener(null)
            isSingleLine = true
            text = this.resources.getString(item.titleRes)
            isChecked = item.isChecked
            // Elements without a key produce no callback, and a null listener drops the change as
            // well.
            setOnCheckedChangeListener { _, isChecked ->
                item.key?.let { key ->
                    listener?.onCheckChanged(
                        key,
                        isChecked
                    )
                }
            }
        }
    }

    class CheckBoxHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder so that every bind reuses the same reference.
         */
        val checkBox: CheckBox = view.findViewById(R.id.check_box)
    }

    interface Listener {
        fun onCheckChanged(key: ScreenElementKey, isChecked: Boolean)
    }

}
