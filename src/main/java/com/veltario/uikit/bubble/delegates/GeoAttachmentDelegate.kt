/*
 * Binds MessageGeoElement items to a row that shows the address underlined and reports taps on it.
 * Each bind installs a new click listener carrying its own last-click time, so throttling restarts
 * whenever the row is rebound. Taps reach onGeolocationClick only when the adapter listener also
 * implements MessageGeoListener. Otherwise the as? cast yields null and the tap is dropped.
 */
package com.veltario.uikit.bubble.delegates

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.uikit.R
import com.veltario.uikit.bubble.MessageAdapter
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MessageGeoElement
import com.veltario.uikit.text.ProximaTextView

class GeoAttachmentDelegate(
    private val listener: MessageAdapter.Listener?
) : EasyDelegate<FileElement, MessageGeoElement, GeoAttachmentDelegate.GeoAttachmentHolder>() {

    override fun isForViewType(item: FileElement) = (item is MessageGeoElement)

    override fun onCreateViewHolder(parent: ViewGroup): GeoAttachmentHolder {
        return GeoAttachmentHolder(parent.inflate(R.layout.item_message_geo))
    }

    override fun onBindViewHolder(
        item: MessageGeoElement,
        holder: GeoAttachmentHolder,
        payloads: List<Any>
    ) {
        // The underline covers the whole address, from index 0 to the text length.
        val text = SpannableString(item.addressName)
        text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.addressName.text = text

        // Ignores repeated clicks within 2000 ms
        holder.geoContainer.setOnClickListener(
            object : View.OnClickListener {
                // Starts at 0, so the first tap passes once more than 2000 ms of elapsedRealtime
                // have gone by.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = SystemClock.elapsedRealtime()
                    // Only accepted taps move lastClickTime: with taps at 10000 and 11500 ms the
                    // second is dropped, and one at 12100 passes since 2100 ≥ 2000.
                    if (now - lastClickTime < 2000L) return
                    lastClickTime = now
                    (listener as? MessageGeoListener)?.onGeolocationClick(elementId = item.messageId)
                }
            }
        )
    }

    class GeoAttachmentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val geoContainer: ViewGroup = view.findViewById(R.id.geoContainer)
        val addressName: ProximaTextView = view.findViewById(R.id.geoAddressView)
        private val iconView: ImageView = view.findViewById(R.id.geoIconView)
    }

    interface MessageGeoListener {
        /**
         * The empty default body lets implementers leave the method out.
         */
        fun onGeolocationClick(elementId: Long) {}
    }
}
