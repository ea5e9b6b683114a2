/*
 * Shows DatePickerElement items as full-width DrumDatePickerView rows in an EasyAdapter. The
 * delegate claims only those elements and creates one picker per holder. On bind, it passes only
 * the element's isShowDay flag to the picker.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.dialogs.drumdatepicker.DrumDatePickerView
import com.veltario.coreandroid.recycler.screensconstructor.element.DatePickerElement

class DatePickerDelegate : EasyDelegate<Any, DatePickerElement, DatePickerDelegate.DatePickerHolder>() {

    override fun isForViewType(item: Any): Boolean = item is DatePickerElement

    override fun onCreateViewHolder(parent: ViewGroup) = DatePickerHolder(
        DrumDatePickerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    override fun onBindViewHolder(item: DatePickerElement, holder: DatePickerHolder, payloads: List<Any>) {
        // Only day visibility is bound. Payloads are ignored, and any date the picker holds is
        // left as the view keeps it.
        holder.view.isShowDay(item.isShowDay)
    }

    class DatePickerHolder(val view: DrumDatePickerView) : RecyclerView.ViewHolder(view)
}
