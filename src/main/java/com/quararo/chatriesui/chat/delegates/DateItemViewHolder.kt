/*
 * Holds the date row's text view, looked up once when the holder is created.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quararo.chatriesui.R

class DateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val dateText: TextView = view.findViewById(R.id.dateView)

}
