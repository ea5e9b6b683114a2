/*
 * Binds CardObjectCompare items into slider cells: each bind loads the item's image through Glide,
 * sets a debounced click that passes the object's id and class to the adapter listener, and fills
 * the price and optional tag. The ViewHolder caches the views that binding writes to.
 */
package com.veltario.uikit.cards.objectcompare

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.tag.TagView
import com.veltario.uikit.text.ProximaTextView

internal class ObjectPagerDelegate(
    private val listener: ObjectPagerAdapter.Listener,
) : EasyDelegate<CardObjectCompare, CardObjectCompare, ObjectPagerDelegate.ViewHolder>() {

    /**
     * Accepts every item, so this delegate renders all items of the list it serves.
     */
    override fun isForViewType(item: CardObjectCompare): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        parent.inflate(R.layout.item_object_compare_slider)
    )

    override fun onBindViewHolder(
        item: CardObjectCompare,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        // A custom target lets a failed load also set an icon background behind the error
        // placeholder, and clearOnDetach lets Glide clear the request when the view detaches.
        val target = object : DrawableImageViewTarget(holder.imageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                holder.imageView.background = DrawableDesc.iconNormal.create(holder.container.context)
            }
        }.clearOnDetach()
        VeltarioGlide.with(holder.container.context)
            .load(item.url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder_big)
                    .error(R.drawable.placeholder_big)
                    .centerCrop()
            )
            .into(target)
        // Clicks repeated within 2 seconds are ignored
        holder.container.setOnClickListener(object : View.OnClickListener {
            // A new listener is created on every bind, so rebinding the holder resets the window,
            // and starting at 0 lets the first click through once the device has been up over 2000
            // ms.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // Example: after a click at 10000 ms, one at 11500 ms is ignored (difference 1500)
                // and lastClickTime stays 10000, while one at 12000 ms is accepted (difference
                // 2000).
                if (now - lastClickTime < 2000L) return
                lastClickTime = now
                listener.onClick(item.objectId, item.classObject)
            }
        })

        holder.price.text = item.price
        item.tagStyle?.let { holder.tag.fillByStyle(it) }
        // This runs even when tagStyle is null, so a recycled holder does not keep the previous
        // item's tag container state.
        holder.tagContainer.setGone(item.tagStyle == null)
    }

    internal class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.objectSliderMainContainer)
        val imageView: ImageView = view.findViewById(R.id.objectSliderImage)
        val price: ProximaTextView = view.findViewById(R.id.objectSliderPrice)
        val tag: TagView = view.findViewById(R.id.objectSliderTag)
        val tagContainer: View = view.findViewById(R.id.objectSliderTagContainer)
    }
}
