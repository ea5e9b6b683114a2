/*
 * Draws each FeatureSheetElement as a padded vertical row built in code, with a full-width image
 * that Glide loads from the element's URL above the description text.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.FeatureSheetElement
import com.veltario.uikit.text.ProximaTextView

/**
 * One feature of a sheet: its picture above its description.
 */
class FeatureSheetDelegate : EasyDelegate<Any, FeatureSheetElement, FeatureSheetDelegate.FeatureHolder>() {

    override fun isForViewType(item: Any): Boolean = item is FeatureSheetElement

    override fun onCreateViewHolder(parent: ViewGroup): FeatureHolder {
        val image = ImageView(parent.context).apply {
            // With adjustViewBounds, the image keeps its aspect ratio, so its wrap-content height
            // follows the picture at full width.
            adjustViewBounds = true
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val text = ProximaTextView(parent.context).apply { applyTextAppearance(R.style.Body) }
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // The container uses RecyclerView.LayoutParams because it is the row itself; its two
            // children use LinearLayout params instead.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_h)
            setPadding(padding, padding, padding, padding)
            addView(image)
            addView(text)
        }
        return FeatureHolder(container, image, text)
    }

    override fun onBindViewHolder(item: FeatureSheetElement, holder: FeatureHolder, payloads: List<Any>) {
        holder.text.text = item.description
        // Glide.with(view) ties the load to the view, and into() on a recycled image replaces the
        // request left from its previous item.
        Glide.with(holder.image).load(item.imageUrl).into(holder.image)
    }

    class FeatureHolder(
        view: LinearLayout,
        val image: ImageView,
        val text: ProximaTextView
    ) : RecyclerView.ViewHolder(view)
}
