/*
 * Looks up the rating message's views once, when the holder is created, so that binds reuse them.
 * Each lookup is assigned to a non-null type, so a missing id fails at construction.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.ratingbar.RatingBar
import com.quararo.chatriesui.R

internal class ServiceQualityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ratingTitle: TextView = view.findViewById(R.id.ratingTitle)
    val serviceRating: RatingBar = view.findViewById(R.id.serviceRating)
    val ratingTime: TextView = view.findViewById(R.id.ratingTime)
    val ratingMessageStatus: ImageView = view.findViewById(R.id.ratingMessageStatus)
    val ratingMessageLoader: ProgressBar = view.findViewById(R.id.ratingMessageLoader)

}
