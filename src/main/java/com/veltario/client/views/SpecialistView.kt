/*
 * Renders a specialist row: a circular avatar loaded through Glide with an initials placeholder, a
 * name, a subtitle, and optional tinted action icons on the left and right. The constructor
 * inflates the layout, sets padding, orientation and default layout params, then looks up the
 * child views. initializeSpecialist fills those views and decides whether each icon shows. Each
 * icon is shown or hidden together with its own Space view.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.upCase
import com.veltario.client.R
import com.veltario.client.stuffs.java.string.empty
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.CenterTextDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.client.stuffs.android.view.setTintColor

class SpecialistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarView: ImageView
    private val nameView: TextView
    private val subtitleView: TextView
    private val rightMetaIconView: ImageView
    private val leftMetaIconView: ImageButton
    private val spaceLeftMetaIconView: Space
    private val spaceRightMetaIconView: Space

    init {

        View.inflate(context, R.layout.view_specialist, this)

        // getDimension returns a float in pixels, and toInt truncates it, so 15.75px becomes 15 on
        // every side.
        val padding = resources.getDimension(R.dimen.spacing_h).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
        // Sets default params of full width and wrapped height from inside the constructor.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        avatarView = findViewById(R.id.specialistAvatar)
        nameView = findViewById(R.id.specialistNameTxt)
        subtitleView = findViewById(R.id.specialistSubtitleTxt)
        rightMetaIconView = findViewById(R.id.specialistRightMetaIcon)
        leftMetaIconView = findViewById(R.id.specialistLeftMetaIcon)
        spaceLeftMetaIconView = findViewById(R.id.specialistLeftMetaIconSpace)
        spaceRightMetaIconView = findViewById(R.id.specialistRightMetaIconSpace)
    }

    fun initializeSpecialist(
        fio: String,
        subtitle: String,
        avatar: VeltarioImage,
        @DrawableRes leftMetaIconResId: Int? = null,
        @DrawableRes rightMetaIconResId: Int? = null,
        leftMetaIconTint: ColorDesc = ColorDesc.accentNormal,
        rightMetaIconTint: ColorDesc = ColorDesc.accentNormal,
    ) {
        subtitleView.text = subtitle
        nameView.text = fio

        // Splitting on single spaces can produce empty pieces, which mapNotNull drops. For
        // example, "john  smith lee" gives 'j', 's', 'l', take(2) keeps "js", and upCase later
        // makes it "JS". An empty fio gives empty initials.
        val initials = fio.split(' ').mapNotNull { it.firstOrNull() }.take(2).joinToString(String.empty())

        // Glide shows this initials circle on the iconNormal background while the avatar image
        // loads.
        val avatarDrawable = CenterTextDrawable
            .avatar(context, text = initials.upCase(), textSizeRes = R.dimen.text_size_m, bgColor = ColorDesc.iconNormal, textColor = ColorDesc.iconWhite)

        // With clearOnDetach, Glide clears the request when avatarView leaves the window and
        // restarts it on reattach.
        val target = DrawableImageViewTarget(avatarView).clearOnDetach()

        VeltarioGlide.with(context)
            .load(avatar)
            .apply(RequestOptions.placeholderOf(avatarDrawable).circleCrop())
            .into(target)

        // A null resource id hides the icon and its Space. A non-null id shows both, sets the
        // image and applies the tint, which defaults to accentNormal.
        if (leftMetaIconResId != null) {
            setLeftMetaIconGone(false)
            leftMetaIconView.setImageResource(leftMetaIconResId)
            leftMetaIconView.setTintColor(leftMetaIconTint.create(context))
        } else {
            setLeftMetaIconGone()
        }

        if (rightMetaIconResId != null) {
            setRightMetaIconGone(false)
            rightMetaIconView.setImageResource(rightMetaIconResId)
            rightMetaIconView.setTintColor(rightMetaIconTint.create(context))
        } else {
            setRightMetaIconGone()
        }
    }

    /**
     * The lambda is wrapped in a click listener, and calling this again replaces the previous
     * handler.
     */
    fun setOnSpecialistRightIconClickListener(listener: () -> Unit) {
        rightMetaIconView.setOnClickListener { listener() }
    }

    fun setOnSpecialistLeftIconClickListener(listener: () -> Unit) {
        leftMetaIconView.setOnClickListener { listener() }
    }

    fun setOnAvatarClickListener(listener: OnClickListener) {
        avatarView.setOnClickListener(listener)
    }

    /**
     * This is public, so callers can hide the left icon after initialization. The right-side
     * version is private.
     */
    fun setLeftMetaIconGone(isGone: Boolean = true) {
        spaceLeftMetaIconView.setGone(isGone)
        leftMetaIconView.setGone(isGone)
    }

    private fun setRightMetaIconGone(isGone: Boolean = true) {
        spaceRightMetaIconView.setGone(isGone)
        rightMetaIconView.setGone(isGone)
    }

}
