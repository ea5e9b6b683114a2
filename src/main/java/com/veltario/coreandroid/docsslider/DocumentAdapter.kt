/*
 * Shows loaded documents as square tiles in a RecyclerView through an EasyAdapter with a single
 * Delegate. The Delegate takes every item and builds one SquareBoxView per holder. On bind it
 * either loads the image from the item's link or shows its file extension, then passes taps,
 * limited to one per 2000 ms, to the optional listener.
 */
package com.veltario.coreandroid.docsslider

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.models.data.ticket.documents.isImage
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentBlockDelegateV2
import com.veltario.uikit.image.square.SquareBoxView

class DocumentAdapter(listener: DocumentBlockDelegateV2.Listener?) : EasyAdapter<LoadedDocumentUi>(
    Delegate(listener)
) {

    class Delegate(val listener: DocumentBlockDelegateV2.Listener?) : EasyDelegate<LoadedDocumentUi, LoadedDocumentUi, Delegate.DocumentViewHolder>() {

        class DocumentViewHolder(val squareBox: SquareBoxView) : RecyclerView.ViewHolder(squareBox)

        /**
         * Returning true makes this delegate handle every item in the list.
         */
        override fun isForViewType(item: LoadedDocumentUi): Boolean {
            return true
        }

        override fun onCreateViewHolder(parent: ViewGroup): DocumentViewHolder {
            // The tile style and pixel size come from resources and are resolved through the
            // parent's context.
            val box = SquareBoxView.make(
                parent.context,
                R.style.SquareBox80x80,
                parent.context.resources.getDimensionPixelSize(R.dimen.item_height_xxh)
            )
            return DocumentViewHolder(box)
        }

        override fun onBindViewHolder(
            item: LoadedDocumentUi,
            holder: DocumentViewHolder,
            payloads: List<Any>
        ) {
            with(holder.squareBox) {
                if (item.isImage) {
                    loadImage(item.link)
                } else {
                    // A missing extension is shown as an empty string.
                    setFileExtension(item.extension ?: String.empty())
                }
                // Ignores repeated clicks within 2000 ms of the last handled one
                setOnClickListener(object : View.OnClickListener {
                    // Each bind sets a new listener with its own timer in place of the previous
                    // one. On a recycled view, taps report the item bound last, and the 2000 ms
                    // window starts fresh after each rebind.
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        // With a null listener the tap is taken but has no effect.
                        listener?.onDocumentClickListener(item)
                    }
                })
            }
        }

    }

}
