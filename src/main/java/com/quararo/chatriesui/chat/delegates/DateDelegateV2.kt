/*
 * Draws a DateItem as a day-and-month line; isForViewType picks it out of the adapter's untyped
 * items by type alone.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.locale.LocaleInteractor
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.elements.DateItem
import java.text.SimpleDateFormat

/**
 * The day a run of messages was written, e.g. "5 марта", for ChatAdapterV2's plain elements.
 */
class DateDelegateV2 : EasyDelegate<Any, DateItem, DateItemViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is DateItem

    override fun onCreateViewHolder(parent: ViewGroup) = DateItemViewHolder(parent.inflate(R.layout.item_date, false))

    override fun onBindViewHolder(item: DateItem, holder: DateItemViewHolder, payloads: List<Any>) {
        // The pattern has no year and no leading zero on the day. Month names follow the locale
        // LocaleInteractor returns, and a new formatter is built on every bind.
        holder.dateText.text = SimpleDateFormat("d MMMM", LocaleInteractor.getLocale()).format(item.date)
    }
}
