/*
 * Holds a user message row's text, date, status image and progress bar, each found by id once at
 * construction, so UserMessageDelegate binds straight to these fields.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quararo.chatriesui.R

class UserMessageViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val messageText: TextView = view.findViewById(R.id.message_txt)
    val dateText: TextView = view.findViewById(R.id.date_txt)
    val messageStatus: ImageView = view.findViewById(R.id.message_status_image)
    val messageProgress: ProgressBar = view.findViewById(R.id.message_loader)

}
