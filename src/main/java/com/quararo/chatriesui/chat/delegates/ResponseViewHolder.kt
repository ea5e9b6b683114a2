/*
 * Holds the FlexboxLayout that quick-response buttons are added to.
 */
package com.quararo.chatriesui.chat.delegates

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout

class ResponseViewHolder(val view: FlexboxLayout) : RecyclerView.ViewHolder(view)
