/*
 * Binds a SegmentedControlSwitcherElement to a segmented control and reports user selections back
 * together with the element's key. Each bind sets the items, then the selected item, then replaces
 * the click callback so that it captures the currently bound element. Callers implement Listener
 * to learn which segment was chosen for which screen element.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.contorls.SegmentItem
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.SegmentedControlSwitcherElement
import com.veltario.uikit.controls.segmented.SegmentedControlView

class SegmentedControlSwitcherDelegate(private val listener: Listener?) :
    EasyDelegate<Any, SegmentedControlSwitcherElement, SegmentedControlSwitcherDelegate.SegmentedControlSwitcherHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SegmentedControlSwitcherElement

    override fun onCreateViewHolder(parent: ViewGroup): SegmentedControlSwitcherHolder {
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        return SegmentedControlSwitcherHolder(
            parent.inflate(
                resId = R.layout.layout_segmented_control_switch_delegate,
                attachToRoot = false
            )
        )
    }

    override fun onBindViewHolder(
        item: SegmentedControlSwitcherElement,
        holder: SegmentedControlSwitcherHolder,
        payloads: List<Any>
    ) {
        with(holder.segmentedControlView) {
            // The items are set before the selection so that the selected item is applied to the
            // new list.
            setItems(item.items)
            setSelect(item.selectedItem, true)
            // Replacing the callback on each bind keeps a recycled holder from reporting the key
            // of an element it showed before.
            setOnSegmentClickListener { selectedItem, isSelected ->
                if (isSelected) {
                    // Only selections are reported; a deselection, a null key or a null listener
                    // sends nothing.
                    item.key?.let { key -> listener?.onSegmentChanged(selectedItem, key) }
                }
            }
        }
    }

    class SegmentedControlSwitcherHolder(view: View) : RecyclerView.ViewHolder(view) {
        val segmentedControlView: SegmentedControlView = view.findViewById(R.id.segmentedControl)
    }


    /**
     * Gets the clicked segment together with the element's key, so one listener can serve several
     * switchers on a screen.
     */
    interface Listener {

        fun onSegmentChanged(segmentItem: SegmentItem, key: ScreenElementKey)

    }

}
