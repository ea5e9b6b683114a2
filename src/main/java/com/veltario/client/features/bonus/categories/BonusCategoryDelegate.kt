/*
 * Draws each BonusCategory in a mixed item list as a clickable single-line row with a remote icon
 * and a trailing chevron. The row's layout and look are set up once per holder at creation. Text,
 * icon and click handler are set on every bind, so a recycled row never keeps the previous item's
 * data. Clicks go to an optional listener along with the row's position at the moment of the
 * click.
 */
package com.veltario.client.features.bonus.categories

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.recycler.TypedViewHolder
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.data.bonus.BonusCategory
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.transformation.FillTransformation
import com.veltario.uikit.SingleLineView
import com.veltario.uikit.extensions.applyTint

/**
 * Делегат для категорий бонусных программ
 */
class BonusCategoryDelegate(private val listener: Listener?) :
    EasyDelegate<Any, BonusCategory, BonusCategoryDelegate.BonusCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BonusCategoryViewHolder {
        val context = parent.context
        val holder = BonusCategoryViewHolder(context)
        holder.typeView.run {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBeforeText(1)
            setAfterText(1)
            setAfterTextDrawable(R.drawable.ic_round_chevron_right)
            setAfterTextIconColorDesc(ColorDesc.iconNormal)
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return holder
    }

    /**
     * Only BonusCategory items are claimed, which lets this delegate sit beside other delegates in
     * a list of Any.
     */
    override fun isForViewType(item: Any): Boolean = item is BonusCategory

    override fun onBindViewHolder(item: BonusCategory, holder: BonusCategoryViewHolder, payloads: List<Any>) {
        holder.typeView.run {
            setText(item.name)
            setImageUrl(holder, item.icon)
            // A null listener makes clicks do nothing. The position is read when the click
            // happens, not at bind, so it follows later moves in the adapter.
            setOnClickListener {
                listener?.onClickItem(holder.adapterPosition, item)
            }
        }

    }

    private fun setImageUrl(holder: BonusCategoryViewHolder, imageUrl: String?) {
        // The same tint colour is used for the stub shown on failure and for the fill
        // transformation applied to the loaded image.
        val color = ColorDesc.iconTool.create(holder.itemView.context)
        val drawable: Drawable? = DrawableDesc.Resource(R.drawable.ic_loyalty_stub)
            .create(holder.itemView.context)
        if (drawable != null) {
            drawable.applyTint(color)
        }
        val options = RequestOptions()
            .error(drawable)
            .transform(FillTransformation(color))
        // Loading into the same ImageView replaces any request left over from the row's previous
        // item. A null url ends on the tinted stub, because no fallback or placeholder is set.
        VeltarioGlide.with(holder.itemView.context)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.typeView.findViewById<ImageView>(R.id.before_text_image))
    }

    interface Listener {
        fun onClickItem(position: Int, item: BonusCategory)
    }

    class BonusCategoryViewHolder(context: Context) :
        TypedViewHolder<SingleLineView>(SingleLineView(context))
}
