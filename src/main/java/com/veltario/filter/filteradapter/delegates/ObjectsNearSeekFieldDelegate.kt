/*
 * Binds a radius value to a slider row in a recycler list. The row shows the whole-number value in
 * the accent color, followed by a localized meters label. Only slider moves made by the user are
 * reported to the shared listener, along with the element's key.
 */
package com.veltario.filter.filteradapter.delegates

import android.text.SpannableString
import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.ObjectsNearSeekFilterElement
import com.veltario.uikit.extensions.applyColor
import com.veltario.uikit.text.ProximaTextView

class ObjectsNearSeekFieldDelegate(
    private val listener: FilterFieldsListener,
) : EasyDelegate<Any, ObjectsNearSeekFilterElement, ObjectsNearSeekHolder>() {

    override fun isForViewType(item: Any) = item is ObjectsNearSeekFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) = ObjectsNearSeekHolder(parent.inflate(R.layout.layout_objects_near))

    override fun onBindViewHolder(item: ObjectsNearSeekFilterElement, holder: ObjectsNearSeekHolder, payloads: List<Any>) {
        holder.slider.value = item.radius
        // toInt truncates, so a radius of 2.7 is shown as 2, while the slider itself keeps 2.7.
        setRadiusText(holder.radiusText, item.radius.toInt().toString())

        // Holders are reused, so the listener from the previous item is removed first. Otherwise a
        // single drag would report under several keys.
        holder.slider.clearOnChangeListeners()
        holder.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                setRadiusText(holder.radiusText, value.toInt().toString())
                listener.onObjectsNearWithMeRadiusChanged(item.key, value)
            }
        }
    }

    private fun setRadiusText(view: ProximaTextView, s: String) {
        SpannableString(s + " " + view.context.getString(R.string.shared_near_object_meters)).let {
            // Only the first s.length characters, the number, are colored. For s = "500", indices
            // 0 to 3 are colored and the unit label is left as it is.
            it.applyColor(ColorDesc.accentNormal, view.context, 0, s.length)
            view.text = it
        }
    }
}
