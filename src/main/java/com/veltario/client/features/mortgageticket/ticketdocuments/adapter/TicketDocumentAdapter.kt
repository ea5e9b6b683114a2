/*
 * Shows each loaded ticket document as a square tile in a RecyclerView, with one delegate
 * rendering every item. The delegate builds a SquareBoxView per row. On bind, it either loads the
 * image from the document's link or shows the file extension. Taps go to the listener passed into
 * the adapter.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments.adapter

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.models.data.ticket.documents.isImage
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.string.empty
import com.veltario.client.R
import com.veltario.uikit.image.square.SquareBoxView

internal class TicketDocumentAdapter(listener: (LoadedDocumentUi) -> Unit) : EasyAdapter<LoadedDocumentUi>(Delegate(listener)) {

    internal class Delegate(val onClickListener: (LoadedDocumentUi) -> Unit) : EasyDelegate<LoadedDocumentUi, LoadedDocumentUi, Delegate.DocumentViewHolder>() {
        /**
         * Accepts every item, so this delegate renders the whole list.
         */
        override fun isForViewType(item: LoadedDocumentUi) = true

        override fun onCreateViewHolder(parent: ViewGroup): DocumentViewHolder {
            // Each tile uses the 80x80 square style and is passed the item_height_xxh dimension in
            // pixels.
            val squareBox = SquareBoxView.make(
                parent.context,
                R.style.SquareBox80x80,
                parent.context.resources.getDimensionPixelSize(R.dimen.item_height_xxh)
            )
            return DocumentViewHolder(squareBox)
        }

        override fun onBindViewHolder(item: LoadedDocumentUi, holder: DocumentViewHolder, payloads: List<Any>) {
            holder.squareBox.run {
                // Images get a preview loaded from the link; other files show their extension, or
                // an empty label when it is null.
                if (item.isImage)
                    loadImage(item.link)
                else
                    setFileExtension(item.extension ?: String.empty())

                // Ignores repeated clicks within the delay
                setOnClickListener(object : View.OnClickListener {
                    // Each bind installs a new listener, so this timestamp starts again at zero
                    // whenever the view is rebound.
                    private var mLastClickTime: Long = 0

                    override fun onClick(view: View) {
                        val currentTime = SystemClock.elapsedRealtime()
                        // For example, a tap 1500 ms after the last accepted one is dropped.
                        if (currentTime - mLastClickTime < 2000L) return

                        mLastClickTime = SystemClock.elapsedRealtime()
                        onClickListener(item)
                    }
                })
            }
        }

        internal class DocumentViewHolder(val squareBox: SquareBoxView) : RecyclerView.ViewHolder(squareBox)
    }
}
