/*
 * Shows an alert card whose title, text, button and close icon are set through fill, and reveals
 * or hides it by animating its layout height and alpha. A non-empty fill reveals the card unless
 * the soft keyboard is open. While attached, a keyboard subscription hides a filled card when the
 * keyboard opens and reveals it when it closes. A change requested before the view has a width is
 * deferred until onLayout, and clearing hides the card only if it was filled.
 */
package com.veltario.uikit.alert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

class AlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Animation duration in milliseconds while the keyboard is closed; getAnimSpeed uses zero
         * while it is open.
         */
        private const val ANIM_SPEED = 200L
    }

    /**
     * Keyboard subscription, held from attach to detach.
     */
    private var dispose: Disposable? = null

    /**
     * True between a non-empty fill and the next clear; it gates clear-driven and keyboard-driven
     * animations so an unfilled card is never revealed by them.
     */
    private var isFilled = false
    /**
     * Set when a visibility change arrives before the view has a width; onLayout consumes it and
     * replays the target stored below.
     */
    private var needToAnimateAfterLayout = false
    private var visibilityAfterLayout = false

    private val titleView: TextView
    private val textView: TextView
    private val closeIconView: ImageView
    private val buttonView: ButtonView

    init {
        inflate(context, R.layout.view_alert, this)

        isClickable = true
        isFocusable = true
        background = DrawableDesc.bgContainer.create(context)
        // Starts hidden; only an animation toward visible shows it.
        visibility = View.GONE

        titleView = findViewById(R.id.alertTitle)
        textView = findViewById(R.id.alertText)
        closeIconView = findViewById(R.id.alertCloseIcon)
        buttonView = findViewById(R.id.alertButton)
    }

    /**
     * Computes start and end heights and hands them to the four-argument overload. A reveal
     * measures at the current width with unbounded height, so width 360 measuring to 120 animates
     * 0 to 120; a hide goes from the current height to 0.
     */
    private fun animateVisibilityChange(visibilityAfterLayout: Boolean) {
        // The view's own width counts only once it sits inside a view hierarchy
        if ((if (parent?.parent is View) width else 0) == 0) {
            // Making the view visible at zero alpha lets the next layout give it a width without
            // showing it, and onLayout then replays this call.
            needToAnimateAfterLayout = true
            this.visibilityAfterLayout = visibilityAfterLayout
            alpha = 0f
            setVisible()
            return
        }

        val endHeight = if (visibilityAfterLayout) {
            val parentWidth = if (parent?.parent is View) width else 0
            this.measure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            measuredHeight.toFloat()
        } else {
            0f
        }

        val startHeight = if (visibilityAfterLayout) {
            0f
        } else {
            height.toFloat()
        }

        animateVisibilityChange(getAnimSpeed(), endHeight, startHeight, visibilityAfterLayout)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val parentWidth = if (parent?.parent is View) width else 0

        // If a deferred animation is pending and the view now has a width
        if (parentWidth > 0 && needToAnimateAfterLayout) {
            // Cleared before replaying because every animation frame reassigns layout params and
            // causes more layouts, which would otherwise restart the animation.
            needToAnimateAfterLayout = false
            // Animate layout
            animateVisibilityChange(visibilityAfterLayout)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Disposing any previous subscription first keeps a reattached view from handling each
        // keyboard event twice.
        dispose?.dispose()
        dispose = KeyboardInfoHolder.observe()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { info ->
                onKeyboardVisibilityChange(info.isOpen)
            }
    }

    override fun onDetachedFromWindow() {
        dispose?.dispose()

        super.onDetachedFromWindow()
    }

    fun fill(ui: AlertUi) {
        // The Empty marker hides the card instead of filling it with nulls.
        if (ui == AlertUi.Empty) {
            clear()
        } else {
            fill(
                title = ui.titleRes?.let(context::getString),
                text = ui.textRes?.let(context::getString),
                buttonText = ui.buttonTextRes?.let(context::getString),
                onButtonClick = ui.onButtonClick,
                onCloseClick = ui.onCloseClick,
                isCloseIconVisible = ui.isCloseIconVisible
            )
        }
    }

    fun fill(
        title: CharSequence?,
        text: CharSequence?,
        buttonText: CharSequence?,
        onButtonClick: () -> Unit,
        onCloseClick: () -> Unit,
        isCloseIconVisible: Boolean
    ) {
        setTitle(title)
        setText(text)
        setButtonText(buttonText)
        setOnButtonClickListener(onButtonClick)
        setOnCloseClickListener(onCloseClick)
        setCloseIconVisibility(isCloseIconVisible)

        isFilled = true
        // Reveals only while the keyboard is closed; otherwise the card stays hidden until the
        // subscription reports a close.
        animateVisibilityChange(!KeyboardInfoHolder.isKeyboardOpen())
    }

    private fun clear() {
        // No-op listeners stop taps on the card while it animates out from invoking the old
        // callbacks.
        setOnButtonClickListener {}
        setOnCloseClickListener {}

        if (isFilled) {
            // Skipped for a card that was never filled or was already cleared, since it is already
            // hidden.
            animateVisibilityChange(false)
        }
        isFilled = false
    }

    private fun setTitle(title: CharSequence?) {
        titleView.text = title

        // A missing or blank title collapses its view so it takes no space.
        titleView.setGone(title == null || title.isBlank())
    }

    private fun setText(text: CharSequence?) {
        textView.text = text
    }

    private fun setButtonText(buttonText: CharSequence?) {
        buttonView.setText(buttonText)

        buttonView.setGone(buttonText == null || buttonText.isBlank())
    }

    private fun setOnButtonClickListener(onButtonClick: () -> Unit) {
        buttonView.setOnClickListener {
            onButtonClick.invoke()
        }
    }

    private fun setOnCloseClickListener(onCloseClick: () -> Unit) {
        closeIconView.setOnClickListener {
            onCloseClick.invoke()
        }
    }

    private fun setCloseIconVisibility(isCloseIconVisible: Boolean) {
        closeIconView.setGone(isCloseIconVisible.not())
    }

    private fun onKeyboardVisibilityChange(isOpen: Boolean) {
        // Only a filled card reacts: opening the keyboard hides it and closing it reveals it
        // again.
        if (isFilled) {
            animateVisibilityChange(!isOpen)
        }
    }

    /**
     * Uses the view's property animator only for timing. Each frame writes alpha and the layout
     * height directly, then reassigns the layout params.
     */
    private fun animateVisibilityChange(duration: Long, endHeight: Float, startHeight: Float, visible: Boolean) {
        val heightSubtract = endHeight - startHeight

        val endAlpha = if (visible) 1f else 0f
        val startAlpha = if (visible) 0f else 1f
        val alphaSubtract = endAlpha - startAlpha

        // Cancelling first stops a running change so only one animation writes the height.
        animate().cancel()
        animate()
            .withStartAction {
                alpha = if (visible) 0f else 1f
                setVisible()
            }
            .withEndAction {
                if (!visible) {
                    // Only a hide ends gone; a reveal keeps the final measured height.
                    setGone()
                }
            }
            .setUpdateListener { anim ->
                layoutParams.apply {
                    // Inside apply, alpha is the view's own property, while height belongs to the
                    // layout params.
                    val ratio = anim.animatedFraction

                    // Alpha moves ten times faster than height and is clamped, so it completes at
                    // a tenth of the run. Showing at fraction 0.05 gives 0 + 1 × 0.05 × 10 = 0.5,
                    // and from 0.1 onward alpha stays at 1.
                    alpha = (startAlpha + alphaSubtract * ratio * 10).coerceIn(0f..1f)
                    height = (startHeight + heightSubtract * ratio).roundToInt()

                    // Reassigning the same params object makes the view request a new layout with
                    // the updated height.
                    layoutParams = this
                }
            }
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(duration)
            .start()
    }

    /**
     * A zero duration while the keyboard is open makes the change immediate.
     */
    private fun getAnimSpeed() =
        if (KeyboardInfoHolder.isKeyboardOpen()) 0L else ANIM_SPEED

}
