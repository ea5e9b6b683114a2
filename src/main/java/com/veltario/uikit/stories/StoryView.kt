/*
 * Displays one story tile: a rounded frame with an image loaded by URL through Glide and a
 * caption. Construction inflates the layout and finds both child views. After that, setImage and
 * setText can be called in any order. setImage keeps the Glide target of its latest request so the
 * next call can cancel it. A failed load shows a color picked at random from a fixed palette.
 */
package com.veltario.uikit.stories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.R
import com.veltario.uikit.rounded.RoundedCornersFrameLayout

/**
 * View для отображения сториса
 */
class StoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedCornersFrameLayout(context, attrs, defStyleAttr) {

    private val storyImage: ImageView
    private val storyText: TextView
    /**
     * Target of the most recent image request; null until setImage first runs.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null

    init {
        // Inflation must come first, because the findViewById calls below search the inflated
        // layout.
        inflate(context, R.layout.view_story, this)
        setCornerRadius(R.dimen.corner_radius_xh)
        storyImage = findViewById(R.id.storyImageView)
        storyText = findViewById(R.id.storyTextView)
    }

    /**
     * Each call starts a new request and cancels the previous one, so a slower earlier load cannot
     * later replace the newer image.
     */
    fun setImage(imageUrl: String) {
        val customTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                storyImage.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // errorDrawable is the random color drawable passed to RequestOptions.error below.
                storyImage.setImageDrawable(errorDrawable)
            }

            // Clearing the request (setImage clears the previous one) hands its bitmap back to
            // Glide, so the bitmap must no longer be shown.
            override fun onLoadCleared(placeholder: Drawable?) {
                storyImage.setImageDrawable(placeholder)
            }
        }
        imageTarget?.let { VeltarioGlide.with(context).clear(it) }
        imageTarget = customTarget
        // The error color is picked and its drawable is created on every call, before the outcome
        // is known. A successful load still creates it, and repeated failures can show different
        // colors.
        VeltarioGlide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(
                RequestOptions().error(
                    getRandomErrorBackground().create(context)
                )
            )
            .into(customTarget)
    }

    fun setText(text: String) {
        storyText.text = text
    }

    private fun getRandomErrorBackground(): DrawableDesc.ColorResource {
        // Seventeen placeholder colors. The list is never empty, so random() below cannot throw.
        val errorBackgrounds = listOf(
            ColorDesc.placeholderRed1,
            ColorDesc.placeholderRed2,
            ColorDesc.placeholderRaspberry1,
            ColorDesc.placeholderRaspberry2,
            ColorDesc.placeholderIndigo1,
            ColorDesc.placeholderIndigo2,
            ColorDesc.placeholderLilac1,
            ColorDesc.placeholderLilac2,
            ColorDesc.placeholderBlue1,
            ColorDesc.placeholderBlue2,
            ColorDesc.placeholderLightBlue1,
            ColorDesc.placeholderLightBlue2,
            ColorDesc.placeholderGreen1,
            ColorDesc.placeholderGreen2,
            ColorDesc.placeholderGreen3,
            ColorDesc.placeholderYellow1,
            ColorDesc.placeholderYellow2
        )
        return DrawableDesc.ColorResource(
            errorBackgrounds.random()
        )
    }

    companion object {
        /**
         * Создает вью
         */
        fun make(context: Context, @DimenRes sizeDimenId: Int): StoryView {
            // Width and height read the same dimension, so the view is square.
            // getDimensionPixelSize rounds to whole pixels, so 56.4px becomes 56.
            return StoryView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(sizeDimenId),
                    context.resources.getDimensionPixelSize(sizeDimenId)
                )
            }
        }
    }
}
