/*
 * Recycler adapter that shows MiniPhoto thumbnails with a selection border and reports taps by
 * photo id through Listener. The diff callback matches photos by id and compares url and
 * selection. When selection differs it sends a PAYLOAD marker, so MiniPhotoDelegate updates only
 * the border and keeps the loaded image. Each bind installs a fresh click listener that drops taps
 * arriving within 2000 ms of the last accepted one.
 */
package com.veltario.objectsui.cardobjectheader

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.estate.MiniPhoto
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.objectsui.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.image.square.SquareBoxView

class ObjectMiniPhotosAdapter(listener: Listener) : EasyAdapter<Any>(MiniPhotoDelegate(listener)) {

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Photos match by id alone, so a new url on the same id counts as an update rather than a
        // remove and insert; other item types fall back to equality.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is MiniPhoto && newItem is MiniPhoto) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }

        // Non-MiniPhoto items always report changed contents, so they are rebound on every diff.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is MiniPhoto && newItem is MiniPhoto) {
                oldItem.url == newItem.url && oldItem.isSelected == newItem.isSelected
            } else false
        }

        // Only a selection change: rebind the border without reloading the image
        override fun getChangePayload(old: Any, new: Any): Any? =
            if (old is MiniPhoto && new is MiniPhoto && old.isSelected != new.isSelected) {
                MiniPhotoDelegate.PAYLOAD
            } else {
                super.getChangePayload(old, new)
            }
    }

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val photoView: SquareBoxView = view.findViewById(R.id.photoView)
        val borderView: View = view.findViewById(R.id.borderView)
        val container: FrameLayout = view.findViewById(R.id.container)
    }

    class MiniPhotoDelegate(private val listener: Listener) : EasyDelegate<Any, MiniPhoto, ViewHolder>() {
        override fun isForViewType(item: Any): Boolean = item is MiniPhoto

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_object_mini_photo))

        /**
         * A full bind with empty payloads loads the image, while a rebind carrying PAYLOAD skips
         * it; the border is set in both cases.
         */
        override fun onBindViewHolder(item: MiniPhoto, holder: ViewHolder, payloads: List<Any?>) {
            holder.borderView.setGone(!item.isSelected)
            holder.container.setOnClickListener(object : View.OnClickListener {
                // Lives in this listener instance, so every rebind starts a fresh throttle window.
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // Ignore repeated taps within the delay
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    // A photo with a null id ignores the click, but the tap still starts the
                    // delay.
                    item.id?.let { listener.onPhotoClick(it) }
                }
            })
            if (!payloads.contains(PAYLOAD)) {
                holder.photoView.loadImage(item.url)
            }
        }

        companion object {
            const val PAYLOAD = "PAYLOAD"
        }
    }

    interface Listener {
        fun onPhotoClick(photoId: Int)
    }
}
