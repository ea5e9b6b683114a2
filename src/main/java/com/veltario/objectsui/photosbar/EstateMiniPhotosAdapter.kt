/*
 * Shows a horizontal strip of photo thumbnails: each String item is loaded through Glide into the
 * row's ImageView, and the row at selectedItemPosition is inflated from a separate selected
 * layout. getItemViewType returns a layout resource id, so onCreateViewHolder inflates whatever id
 * it receives as the view type. A tap reports the bound position to OnPhotoClickListener.
 * Selection is kept by the caller, and setting selectedItemPosition rebinds nothing, so rows
 * change layout only after they are rebound.
 */
package com.veltario.objectsui.photosbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.isValidContextForGlide
import com.veltario.objectsui.R

class EstateMiniPhotosAdapter(
    private val onClickListener: OnPhotoClickListener
) : ListAdapter<String, EstateMiniPhotosAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Both checks return false, so on each submitList DiffUtil treats every old and new entry
         * as a different item and dispatches removals and insertions rather than in-place changes.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String) = false
        override fun areItemsTheSame(oldItem: String, newItem: String) = false
    }
) {
    // -1 selects no row, and so does any index outside the list; the item decoration reads this
    // same field.
    var selectedItemPosition = -1

    override fun getItemViewType(position: Int): Int =
        if (position == selectedItemPosition) {
            R.layout.item_mini_photo_selected
        } else {
            R.layout.item_mini_photo
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        bind(holder, item)
        holder.photoView.setOnClickListener {
            onClickListener.onCLick(position)
        }
    }

    private fun bind(holder: ViewHolder, item: String) {

        // clearOnDetach makes Glide clear this request when the view leaves its window and restart
        // it when the view is attached again.
        val target =
            DrawableImageViewTarget(holder.photoView)
                .clearOnDetach()

        val context = holder.itemView.context
        // If the context fails the check, no request is made and the view keeps the drawable it
        // already had.
        context.takeIf {
            it.isValidContextForGlide()
        } ?: return

        VeltarioGlide.with(context)
            .load(item)
            .apply(RequestOptions().apply {
                // The placeholder shows while loading, photo_placeholder replaces a failed load,
                // and centerCrop fills the view by cropping the overflow.
                placeholder(DrawableDesc.bgCanvas.create(context))
                error(R.drawable.photo_placeholder)
                centerCrop()
            })
            .into(target)
    }

    fun interface OnPhotoClickListener {
        fun onCLick(position: Int)
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val photoView: ImageView = view.findViewById(R.id.photo)
    }

}
