/*
 * Base RecyclerView delegate that shows a FeatureCardElement as a fixed-size card, layering a
 * square image, a bottom gradient and a white caption of up to two lines in a FrameLayout.
 * Subclasses supply the image and container sizes and extra container setup. onCreateViewHolder
 * builds and stacks the views, and onBindViewHolder loads the photo, sets the text and installs a
 * throttled click handler that passes the element id to the optional listener.
 */
package com.veltario.coreandroid.recycler.simpleadapter.featurecard.delegate

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.text.ProximaTextView

abstract class FeatureCardDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, FeatureCardElement, FeatureCardDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is FeatureCardElement

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context

        val imageSize = getImageSize(context)
        val containerWidth = getContainerWidth(context)
        val containerHeight = getContainerHeight(context)

        val squareBox = createSquareBox(context, imageSize)
        val gradient = createGradient(context, imageSize)
        val textView = createTextView(context)
        val container = createContainer(context, containerWidth, containerHeight)

        // The order of addView calls is the drawing order: image first, the gradient over it, and
        // the caption on top of both.
        container.addView(squareBox)
        container.addView(gradient)
        container.addView(textView)

        // These calls must come after addView, because FrameLayout swaps the plain
        // ViewGroup.LayoutParams for FrameLayout.LayoutParams when a child is added. The casts in
        // configureGradient and configureTextView depend on that.
        configureContainer(container)
        configureGradient(gradient)
        configureTextView(textView)

        return ViewHolder(container, squareBox, textView)
    }

    override fun onBindViewHolder(item: FeatureCardElement, holder: ViewHolder, payloads: List<Any>) {
        with(holder.squareBox) {
            loadImage(item.photoUrl)
        }

        with(holder.textView) {
            text = item.text
        }

        with(holder.container) {
            // Ignores repeated clicks within 2 seconds
            setOnClickListener(object : View.OnClickListener {
                // The time is kept per listener, and a new listener is set on every bind, so
                // rebinding resets the window.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: a click at 10000 ms is handled. One at 11500 returns because 1500 <
                    // 2000. One at 12000 is handled because the gap equals 2000. Ignored clicks do
                    // not move lastClickTime.
                    if (now - lastClickTime < 2000L) return
                    lastClickTime = now
                    listener?.onFeatureCardClick(item.id)
                }
            })
        }
    }

    /**
     * Pixels, because it also sets the gradient's layout height at half this value: 300 gives a
     * 150-pixel gradient.
     */
    abstract fun getImageSize(context: Context): Int

    /**
     * Used together with the height as the container's exact layout size in pixels.
     */
    abstract fun getContainerWidth(context: Context): Int

    abstract fun getContainerHeight(context: Context): Int

    /**
     * Called once per new holder, after the three children are added.
     */
    abstract fun configureContainer(container: FrameLayout)

    private fun createSquareBox(context: Context, imageSize: Int): SquareBoxView {
        return SquareBoxView.make(context, R.style.SquareBox, imageSize)
    }

    private fun createGradient(context: Context, imageSize: Int): View {
        return View(context).apply {
            // Width fills the container, and the height is half the image size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageSize / 2)
            setBackgroundResource(R.drawable.gradient_feature_card)
        }
    }

    private fun createTextView(context: Context): ProximaTextView {
        return ProximaTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            applyTextAppearance(R.style.BodyBold_White)
            // Text longer than two lines is cut and ends with an ellipsis.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun createContainer(context: Context, containerWidth: Int, containerHeight: Int): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(containerWidth, containerHeight)
        }
    }

    private fun configureGradient(gradient: View) {
        with(gradient.layoutParams as FrameLayout.LayoutParams) {
            gravity = Gravity.BOTTOM
        }
        // Reassigning the same params object makes the view request layout, so the new gravity
        // takes effect.
        gradient.layoutParams = gradient.layoutParams
    }

    private fun configureTextView(textView: View): View = textView.apply {
        // This is a dimension resource id, not a pixel value, and it is used for the start, end
        // and bottom margins.
        val spacingM = R.dimen.spacing_m
        applyMargins(start = spacingM, end = spacingM, bottom = spacingM)
        with(layoutParams as FrameLayout.LayoutParams) {
            // Gravity.LEFT is used rather than START, so the caption stays at the physical left
            // even in right-to-left layouts.
            gravity = Gravity.BOTTOM or Gravity.LEFT
        }
        layoutParams = layoutParams
    }

    /**
     * container is the item's root view, and the other two views are refilled on each bind.
     */
    class ViewHolder(val container: FrameLayout, val squareBox: SquareBoxView, val textView: ProximaTextView) : RecyclerView.ViewHolder(container)

    interface Listener {
        fun onFeatureCardClick(id: Int)
    }
}
