/*
 * Renders StubFashionItem entries of a mixed-type list: it claims items of that type, inflates the
 * stub layout and copies the item's fields into the holder's stub view.
 */
package com.veltario.coreandroid.recycler

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.coreandroid.R
import com.veltario.uikit.StubFashionView

class StubFashionDelegate : EasyDelegate<Any, StubFashionItem, StubFashionViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is StubFashionItem

    override fun onCreateViewHolder(parent: ViewGroup): StubFashionViewHolder = StubFashionViewHolder(parent.inflate(R.layout.item_stub_fashion))

    override fun onBindViewHolder(
        item: StubFashionItem,
        holder: StubFashionViewHolder,
        payloads: List<Any>
    ) {
        with(holder.stub) {
            fill(
                item.title,
                item.description,
                item.errorActionText,
                item.errorAction,
                item.icon,
                item.iconTintDesc,
                showAction = item.action != null,
                actionTextRes = item.actionTextRes
            )
            // Both the showAction flag and this listener depend on item.action being non-null, so
            // an item without an action gets no listener from this call.
            item.action?.let(holder.stub::setOnActionListener)
        }
    }
}
