/*
 * Adapts a CircleBoxView to ImageBoxDecorator. Drawable, tint, Glide and clickable calls do not
 * touch the box itself; each one is passed to the image inside it through decorateImage.
 * Visibility, avatar loading and corner icons act on the box. The box is also handed to
 * DefaultViewDecorator, so background, size, margins, rotation and click handling apply to the
 * whole box rather than the inner image.
 */
package com.veltario.uikit.decorators.impl

import android.graphics.drawable.Drawable
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.GlideRequest
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.image.circle.CircleBoxCorner
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.circle.loadAvatar

internal class DefaultImageBoxDecorator(
    private val circleBoxView: CircleBoxView
) : DefaultViewDecorator(circleBoxView), ImageBoxDecorator {

    /**
     * Both setDrawable overloads forward their arguments unchanged to the inner image's matching
     * overload.
     */
    override fun setDrawable(drawableRes: Int?, tintDesc: ColorDesc?) {
        circleBoxView
            .decorateImage { it.setDrawable(drawableRes, tintDesc) }
    }

    override fun setDrawable(drawableDesc: DrawableDesc?, tintDesc: ColorDesc?) {
        circleBoxView
            .decorateImage { it.setDrawable(drawableDesc, tintDesc) }
    }

    override fun setTint(tintDesc: ColorDesc?) {
        circleBoxView.decorateImage { it.setTint(tintDesc) }
    }

    override fun setImageByGlide(glideRequest: GlideRequest<Drawable>) {
        circleBoxView.decorateImage { it.setImageByGlide(glideRequest) }
    }

    override fun setClickable(isClickable: Boolean, highlight: DrawableDesc) {
        circleBoxView.decorateImage { it.setClickable(isClickable, highlight) }
    }

    /**
     * Overrides the base setGone(!isVisible) path with explicit extension calls: true shows the
     * box, and false makes it gone rather than invisible.
     */
    override fun setVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> circleBoxView.setVisible()
            else -> circleBoxView.setGone()
        }
    }

    /**
     * The default setAvatar overloads in ImageBoxDecorator funnel into this method.
     */
    override fun loadAvatar(params: AvatarParams) {
        circleBoxView.loadAvatar(params)
    }

    /**
     * No tint is passed (null), and the box's default icon size and corner margin resources are
     * used, so the caller cannot change either here.
     */
    override fun setIcon(corner: CircleBoxCorner, image: Int) = circleBoxView.setIcon(
        corner, image, null, CircleBoxView.DEFAULT_ICON_SIZE_RES, CircleBoxView.DEFAULT_ICON_CORNER_MARGIN_RES
    )

    override fun removeViewInCorner(corner: CircleBoxCorner) = circleBoxView.removeViewInCorner(corner)

}
