/*
 * Adapts a plain ImageView to ImageDecorator. It is open so that DefaultNotificationImageDecorator
 * can reuse it. Drawables and tints are resolved against the view's own context.
 */
package com.veltario.uikit.decorators.impl

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.GlideRequest
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.extensions.applyClickable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

internal open class DefaultImageDecorator(
    private val imageView: ImageView
) : DefaultViewDecorator(imageView), ImageDecorator {

    /**
     * Wraps the resource id in DrawableDesc.Resource, or passes null, so both overloads share one
     * path.
     */
    override fun setDrawable(drawableRes: Int?, tintDesc: ColorDesc?) {
        setDrawable(drawableRes?.let { DrawableDesc.Resource(it) }, tintDesc)
    }

    /**
     * Each call sets both the image and the tint. A null drawableDesc clears the image, and a null
     * tintDesc clears any tint set earlier.
     */
    override fun setDrawable(drawableDesc: DrawableDesc?, tintDesc: ColorDesc?) {
        imageView.setImageDrawable(
            drawableDesc?.create(context = imageView.context)
        )
        this.imageView.imageTintList = tintDesc?.asColorStateList(context = imageView.context)
    }

    override fun setTint(tintDesc: ColorDesc?) {
        imageView.imageTintList = tintDesc?.asColorStateList(context = imageView.context)
    }

    /**
     * clearOnDetach makes Glide clear this request when the view is detached from its window.
     */
    override fun setImageByGlide(glideRequest: GlideRequest<Drawable>) {
        glideRequest.into(imageView).clearOnDetach()
    }

    override fun setClickable(isClickable: Boolean, highlight: DrawableDesc) {
        imageView.applyClickable(isClickable, highlight)
    }

    /**
     * Visible or gone, never invisible; false removes the image from layout.
     */
    override fun setVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> imageView.setVisible()
            false -> imageView.setGone()
        }
    }

}
