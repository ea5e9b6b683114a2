/*
 * Gives the index of an adapter's last item, or -1 when it is empty.
 */
package com.veltario.client.stuffs.android.recycler.adapter

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.Adapter<*>.lastItem: Int
    get() = itemCount - 1
