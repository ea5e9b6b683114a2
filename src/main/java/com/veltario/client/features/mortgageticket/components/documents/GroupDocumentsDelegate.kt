/*
 * Binds each LoadedDocumentUi into an item_document row through GroupDocumentsViewHolder. Image
 * documents load their iconLink, with a rounded placeholder thumbnail shown while the request
 * runs. Other documents show a rounded pdf placeholder with their extension as text. The
 * constructor flag decides for every row whether the remove controls show, and taps reach the
 * listener as open or remove events.
 */
package com.veltario.client.features.mortgageticket.components.documents

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.core.models.data.ticket.documents.LoadedDocumentUi
import com.core.models.data.ticket.documents.isImage
import com.core.stuffs.android.recycler.AdapterDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.GlideRequest
import com.veltario.uikit.extensions.setGone

class GroupDocumentsDelegate(
    private val listener: GroupDocumentsAdaper.OnDocumentClickListener,
    private val removeButtonIsVisible: Boolean
) : AdapterDelegate<List<LoadedDocumentUi>>() {

    /**
     * Returns true for any position, so this delegate handles every item in the list.
     */
    override fun isForViewType(items: List<LoadedDocumentUi>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupDocumentsViewHolder(parent.inflate(R.layout.item_document, false))
    }

    override fun onBindViewHolder(
        items: List<LoadedDocumentUi>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        items[position].let { document ->
            val holder = holder as GroupDocumentsViewHolder
            holder.imageView.apply {
                val context: Context = context
                // The corner_radius_h dimension, in pixels, is the radius passed to
                // RoundedCorners.
                val imageSize = holder.itemView.resources.getDimensionPixelSize(R.dimen.corner_radius_h)
                // CenterCrop runs first, so the corners are rounded on the already cropped bitmap;
                // both branches and the thumbnail share these options.
                val baseOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(imageSize))
                val defaultThumb: GlideRequest<Drawable> = VeltarioGlide.with(context)
                    .load(R.drawable.documents_adapter_placeholder)
                    .apply(baseOptions)

                if (document.isImage) {
                    // Cleared because a recycled holder may still show the extension of an earlier
                    // non-image document.
                    holder.extensionText.text = ""
                    VeltarioGlide.with(holder.imageView.context).load(document.iconLink)
                        .thumbnail(defaultThumb)
                        .apply(baseOptions)
                        .into(holder.imageView)
                } else {
                    holder.extensionText.text = document.extension
                    VeltarioGlide.with(holder.imageView.context).load(R.drawable.pdf_placeholder)
                        .apply(baseOptions)
                        .into(holder.imageView)
                }
            }

            // When removeButtonIsVisible is false, both remove views are hidden on every row.
            holder.removeDocumentImage.setGone(!removeButtonIsVisible)
            holder.closeItemView.setGone(!removeButtonIsVisible)

            holder.imageView.setOnClickListener { listener.onDocumentClick(document) }
            holder.closeItemView.setOnClickListener {
                // Clickability is switched off before the callback, so a second tap on the same
                // row sends no second remove event.
                holder.closeItemView.isClickable = false
                listener.onRemoveDocumentClick(document)
            }
        }
    }
}
