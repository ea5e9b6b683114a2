/*
 * Builds one tab bar entry as a vertical stack: a square, icon-sized frame that holds an icon and
 * a loader on top of each other, with a centred caption below it. Assigning status runs
 * updateStatus. That tints the icon and caption with the selected or unselected color and swaps
 * which of the icon and loader is hidden. LOADING only swaps visibility, so the tint from the
 * previous status stays. Notification markers are added to and removed from the icon's top-right
 * corner separately from status.
 */
package com.veltario.uikit.tabbar

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.image.circle.CircleBoxCorner
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.loader.LoaderStyle
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.text.ProximaTextView

class TabBarItemView constructor(context: Context,
                                 name: String,
                                 icon: DrawableDesc) : LinearLayout(context) {
    companion object {
        /**
         * Both setNotification and removeNotification use this value, so removal targets the same
         * corner the marker was placed in.
         */
        private val notificationCorner = CircleBoxCorner.TOP_RIGHT
    }

    /**
     * This is read only inside updateStatus, so a value passed to setColorSelected shows the next
     * time status is assigned SELECTED.
     */
    private var colorSelected: ColorDesc = ColorDesc.primaryNormal
    private var colorUnselected: ColorDesc = ColorDesc.iconNormal
    private var colorNotification: ColorDesc = ColorDesc.primaryNormal

    private val iconView: CircleBoxView
    private val loaderView: LoaderView
    private val imageContainer: FrameLayout
    private val textView: TextView

    /**
     * Every assignment re-runs updateStatus, even when the value is unchanged.
     */
    var status: TabBarItemStatus = TabBarItemStatus.NONE
        set(value) {
            field = value
            updateStatus()
        }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        // These let children draw outside their own bounds and this view's padding.
        clipChildren = false
        clipToPadding = false

        iconView = CircleBoxView.make(context, R.dimen.icon_size_m, icon, ColorDesc.iconNormal)
        loaderView = LoaderView.make(context, LoaderStyle.Primary24x24) {}

        // Both views are stacked in one frame whose width and height are both the icon dimension,
        // and changeLoading always gives the two views opposite setGone flags.
        imageContainer = FrameLayout(context).apply {
            val size = resources.getDimensionPixelSize(R.dimen.icon_size_m)
            layoutParams = LinearLayout.LayoutParams(size, size)

            addView(iconView)
            addView(loaderView)
        }

        textView = ProximaTextView(context).apply {
            applyTextAppearance(R.style.Micro)
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                     LinearLayout.LayoutParams.WRAP_CONTENT)
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(colorUnselected)
            text = name
        }

        addView(imageContainer)
        addView(textView)
        textView.applyMargins(top = R.dimen.spacing_l)
        // The status setter does not run for the initial NONE value, so the starting colors and
        // visibility are applied here.
        updateStatus()
    }

    fun setNotification() {
        iconView.setNotification(
            corner = notificationCorner,
            color = colorNotification,
            cornerMargin = R.dimen.spacing_xxl
        )
    }

    fun removeNotification() {
        iconView.removeViewInCorner(notificationCorner)
    }

    fun setColorSelected(color: ColorDesc) { this.colorSelected = color }

    private fun updateStatus() {
        when (status) {
            TabBarItemStatus.NONE -> {
                changeColor(colorUnselected)
                changeLoading(false)
            }
            TabBarItemStatus.SELECTED -> {
                changeColor(colorSelected)
                changeLoading(false)
            }
            TabBarItemStatus.LOADING -> {
                changeLoading(true)
            }
        }
    }

    private fun changeColor(desc: ColorDesc) {
        iconView.decorateImage { it.setTint(desc) }
        textView.setTextColor(desc)
    }

    private fun changeLoading(value: Boolean) {
        // For loading, the icon gets setGone(true) and the loader gets setGone(false); passing
        // false reverses both.
        iconView.setGone(value)
        loaderView.setGone(!value)
    }

}
