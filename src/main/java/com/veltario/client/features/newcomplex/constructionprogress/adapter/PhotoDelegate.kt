/*
 * Renders each String item as a square image loaded from that string, and forwards a click on it
 * to the shared photo-click listener with the same string.
 */
package com.veltario.client.features.newcomplex.constructionprogress.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.uikit.image.square.SquareBoxView

class PhotoDelegate(private val onPhotoClick: QuarterAdapter.OnPhotoClickListener): EasyDelegate<Any, String, PhotoDelegate.ViewHolder>() {

    /**
     * Only String items are claimed by this delegate.
     */
    override fun isForViewType(item: Any): Boolean = item is String

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Views are built in code with the 80x80 square style rather than inflated from a layout.
        val view = SquareBoxView.make(parent.context, R.style.SquareBox80x80)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: String, holder: ViewHolder, payloads: List<Any>) {
        with(holder.view) {
            loadImage(item)
            // The listener is set again on every bind, so a recycled view reports the string of
            // its current item.
            setOnClickListener { onPhotoClick.onPhotoClick(item) }
        }
    }

    class ViewHolder(val view: SquareBoxView): RecyclerView.ViewHolder(view)

}
