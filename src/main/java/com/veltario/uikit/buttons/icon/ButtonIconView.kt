/*
 * Centered icon button that can swap its icon for a loader spinner and show a notification badge
 * in its top-end corner. The init block reads styled attributes, sizes the icon and the loader to
 * the same square, adds three children and recycles the typed array in finally. Later setters
 * change the tint, icon, loading state and badge visibility on those same children.
 */
package com.veltario.uikit.buttons.icon

import androidx.annotation.DrawableRes
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.core.stuffs.compat.getColorStateListCompat
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.indicators.notification.NotificationView
import com.veltario.uikit.loader.LoaderStyle
import com.veltario.uikit.loader.LoaderView

/**
 * Кнопка с иконкой в центре.
 */
class ButtonIconView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Forwards the enabled state to the icon, so a state-dependent tint list from iconTint can
     * follow the button's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageView.isEnabled = enabled
    }

    private val imageView: ImageView = AppCompatImageView(context)
    private val loaderView = LoaderView.make(context, LoaderStyle.White24x24)
    private val notificationView = NotificationView.make(
        context,
        size = R.dimen.offset_14,
        strokeWidth = R.dimen.border_thickness_h
    )

    init {

        context.obtainStyledAttributes(attrs, R.styleable.ButtonIconView, defStyleAttr, defStyleRes).let { ta ->
            try {
                val icon = ta.getDrawableCompat(context, R.styleable.ButtonIconView_icon)
                val iconTintList = ta.getColorStateListCompat(context, R.styleable.ButtonIconView_iconTint)
                // Icon size defaults to icon_size_m, and the same value also sizes the loader, so
                // both occupy an identical centered square.
                val iconSize = ta.getDimensionPixelSize(
                    R.styleable.ButtonIconView_iconSize,
                    context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
                )
                // A value of -1 marks a missing loaderColor attribute, in which case the loader
                // falls back to primaryNormal.
                val loaderColorId = ta.getResourceId(R.styleable.ButtonIconView_loaderColor, -1)
                val loaderTint: ColorDesc = if (loaderColorId != -1) ColorDesc.Resource(loaderColorId) else ColorDesc.primaryNormal

                val iconViewLayoutParams = LayoutParams(iconSize, iconSize)
                iconViewLayoutParams.gravity = Gravity.CENTER

                val loaderViewLayoutParams = LayoutParams(iconSize, iconSize)
                loaderViewLayoutParams.gravity = Gravity.CENTER

                imageView.layoutParams = iconViewLayoutParams
                imageView.setImageDrawable(icon)
                imageView.imageTintList = iconTintList

                loaderView.layoutParams = loaderViewLayoutParams
                loaderView.addColorFilter(loaderTint)
                // The loader starts hidden, so only the icon shows until setLoading(true) is
                // called.
                loaderView.setGone()

                addView(imageView)
                addView(loaderView)
                // The badge is added last, so the FrameLayout draws it above the icon and the
                // loader.
                addView(notificationView)

                (notificationView.layoutParams as LayoutParams).gravity = Gravity.TOP or Gravity.END
                // Assigning the params back to the view applies the changed gravity, because
                // mutating the params object alone does not request a new layout.
                notificationView.layoutParams = notificationView.layoutParams
            } finally {
                ta.recycle()
            }
        }
    }

    fun setIconColor(tintDesc: ColorDesc) {
        imageView.imageTintList = tintDesc.asColorStateList(context)
    }

    fun setIcon(@DrawableRes drawableRes: Int, tintDesc: ColorDesc) {
        imageView.setImageResource(drawableRes)
        setIconColor(tintDesc)
    }

    /**
     * Задает цвет лоадера
     */
    fun setLoaderColor(color: ColorDesc) {
        loaderView.addColorFilter(color)
    }

    /**
     * Shows one of the icon and the loader: true hides the icon and shows the loader, and false
     * does the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        imageView.setGone(isLoading)
        loaderView.setGone(!isLoading)
    }

    /**
     * Passing true hides the badge, and false shows it.
     */
    fun setNotification(gone: Boolean) {
        notificationView.setGone(gone)
    }

    companion object
}
