/*
 * Loads avatars into a CircleBoxView through Glide and builds the oval placeholders shown while
 * loading or on error. loadAvatar takes up to two initials from params.fio and prefers a text
 * drawable of them over the icon placeholder. It then requests the url, or else the drawable
 * resource, with circle cropping, and hands the request to decorateImage. makeBankPlaceholder and
 * makeAvatarPlaceholder both wrap a PlaceholderDrawable around an OvalShape; they differ only in
 * where the icon and colours come from.
 */
package com.veltario.uikit.image.circle

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.OvalShape
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.GlideRequest
import com.veltario.glide.GlideRequests
import com.veltario.uikit.CenterTextDrawable
import com.veltario.uikit.PlaceholderDrawable
import com.veltario.uikit.R
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.help.PlaceholderOptions

fun CircleBoxView.loadAvatar(params: AvatarParams) {
    // Example: "Anna Lee Smith" gives "AL". Repeated spaces produce empty parts, which firstOrNull
    // drops, and a null fio gives null initials.
    val initials = params.fio?.split(' ')
            ?.mapNotNull { it.firstOrNull() }
            ?.take(2)
            ?.joinToString(separator = String.empty())

    // the icon placeholder is used unless non-empty initials produce a text drawable
    var placeholder: Drawable = makeAvatarPlaceholder(context, params.iconSize, params.placeholderOptions)
    // If CenterTextDrawable.avatar returns null, the icon placeholder stays in place.
    initials?.takeIf { it.isNotEmpty() }?.let { text ->
        CenterTextDrawable.avatar(
                context = context,
                text = text,
                textSizeRes = params.textSize,
                bgColor = params.placeholderOptions.bgColor,
                textColor = params.placeholderOptions.textIconColor,
        )?.let { placeholder = it }
    }

    // The same drawable serves as both placeholder and error image, so a failed or missing source
    // still shows the initials or the icon.
    val requestCreator = VeltarioGlide.with(this)
            .loadImage(params.url, params.res)
            .apply(RequestOptions.placeholderOf(placeholder)
                    .error(placeholder)
                    .circleCrop())

    decorateImage { it.setImageByGlide(requestCreator) }
}

private fun GlideRequests.loadImage(url: String?, @DrawableRes res: Int?): GlideRequest<Drawable> {
    return when {
        // url wins when both are set. With neither, the cast picks the String overload of load,
        // and Glide, given a null model, shows the error drawable.
        url != null -> load(url)
        res != null -> load(res)
        else -> load(null as String?)
    }
}

/**
 * Colours and icon come from separate arguments here, with an account-balance icon by default,
 * rather than from a PlaceholderOptions.
 */
fun makeBankPlaceholder(
        context: Context,
        @DimenRes size: Int = R.dimen.icon_size_m,
        bgColor: ColorDesc = ColorDesc.iconNormal,
        iconColor: ColorDesc = ColorDesc.iconWhite,
        drawableDesc: DrawableDesc = DrawableDesc.Resource(R.drawable.ic_account_balance),
): Drawable {
    val shape = OvalShape()
    return PlaceholderDrawable(
            context = context,
            shape = shape,
            drawableDesc = drawableDesc,
            tintDesc = iconColor,
            colorDesc = bgColor,
            sizeRes = size,
    )
}

fun makeAvatarPlaceholder(
        context: Context,
        @DimenRes size: Int = R.dimen.icon_size_m,
        placeholderOptions: PlaceholderOptions = PlaceholderOptions.Main(),
): Drawable {
    val shape = OvalShape()
    return PlaceholderDrawable(
            context = context,
            shape = shape,
            drawableDesc = placeholderOptions.drawableDesc,
            tintDesc = placeholderOptions.textIconColor,
            colorDesc = placeholderOptions.bgColor,
            sizeRes = size
    )
}
