/*
 * Renders date separator rows in the chat list: the adapter asks this delegate whether an item is
 * a DateItem, inflates item_date for it and on binding writes the formatted date into the holder's
 * text view.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.locale.LocaleInteractor
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.elements.DateItem
import java.text.SimpleDateFormat

class DateDelegate : AdapterDelegate<List<IdentifiedItem<Any>>>() {

    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int): Boolean =
        items[position].item is DateItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate<View>(R.layout.item_date, false)
        return DateItemViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<IdentifiedItem<Any>>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The pattern gives the day number and full month name without a year, for example 5 March
        // in an English locale. The locale is read from LocaleInteractor on every bind.
        val item = items[position].item as DateItem
        (holder as DateItemViewHolder).dateText.text =
            SimpleDateFormat("d MMMM", LocaleInteractor.getLocale()).format(item.date)
    }
}
