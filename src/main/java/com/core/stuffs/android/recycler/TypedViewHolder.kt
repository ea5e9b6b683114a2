package com.core.stuffs.android.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder whose item view is typeView, typed.
 */
open class TypedViewHolder<V : View>(val typeView: V) : RecyclerView.ViewHolder(typeView)
