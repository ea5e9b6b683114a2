/*
 * Shows an empty-state block with an optional image, title, body text and up to three buttons, all
 * filled from a PlaceholderUi. The image shrinks away while the soft keyboard is open. fill takes
 * each text from either a literal value or a string resource, hides parts that have no content,
 * and then applies the keyboard state current at that moment. While attached, the view follows
 * KeyboardInfoHolder's stream and re-runs the image animation on each change. A change requested
 * before the view has width or is visible is stored in two fields and replayed from onLayout.
 */
package com.veltario.uikit.placeholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.core.stuffs.android.KeyboardInfoHolder
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.text.ProximaTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt

class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attributesSet, defStyleAttr, defStyleRes) {

    /**
     * Side of the square image when shown. Width and height animate together toward this value,
     * and the bottom margin animates toward imageBottomMargin.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.offset_200)
    private val imageBottomMargin = context.resources.getDimensionPixelSize(R.dimen.offset_20)

    /**
     * Pending request that animateVisibilityChange could not run yet: the wanted image visibility,
     * and whether onLayout still has to apply it.
     */
    private var visibilityAfterLayout = false
    private var needToAnimateAfterLayout = false

    private val imageView: ImageView
    private val titleView: ProximaTextView
    private val textView: ProximaTextView

    private val centerButtonView: ButtonView
    private val leftButtonView: ButtonView
    private val rightButtonView: ButtonView
    private val buttonsSpace: Space

    private var dispose: Disposable? = null

    interface Listener {
        fun onStubActionClick()

        fun onStubErrorActionClick()
    }

    init {
        inflate(context, R.layout.view_placeholder, this)

        imageView = findViewById(R.id.placeholderImage)

        titleView = findViewById(R.id.placeholderTitle)
        textView = findViewById(R.id.placeholderText)

        centerButtonView = findViewById(R.id.placeholderCenterButton)

        leftButtonView = findViewById(R.id.placeholderLeftButton)
        rightButtonView = findViewById(R.id.placeholderRightButton)
        buttonsSpace = findViewById(R.id.placeholderButtonsSpace)
    }

    fun fill(ui: PlaceholderUi) {
        setImage(ui.imageRes?.let { AppCompatResources.getDrawable(context, it) })
        setTitle(getText(ui.titleRes, ui.title))
        setText(getText(ui.textRes, ui.text))


        setButton(
            view = leftButtonView,
            sequence = getText(ui.leftButtonTextRes, ui.leftButtonText),
            selected = ui.leftButtonSelected,
            onClick = ui.onLeftButtonClick
        )
        setButton(
            view = rightButtonView,
            sequence = getText(ui.rightButtonTextRes, ui.rightButtonText),
            selected = ui.rightButtonSelected,
            onClick = ui.onRightButtonClick
        )
        setButton(
            view = centerButtonView,
            sequence = getText(ui.centerButtonTextRes, ui.centerButtonText),
            selected = false,
            onClick = ui.onCenterButtonClick
        )
        // The spacer between the side buttons is kept only when both are visible, so a lone side
        // button gets no gap.
        buttonsSpace.setGone(!(leftButtonView.isVisible() and rightButtonView.isVisible()))

        // Syncs the image with the keyboard right away, so content filled while the keyboard is up
        // starts with the image collapsed.
        onKeyboardVisibilityChange(KeyboardInfoHolder.isKeyboardOpen())
    }

    fun fill(uiData: PlaceholderUiData) {
        fill(uiData.ui)
    }

    fun setTitleStyle(@StyleRes style: Int) {
        titleView.applyTextAppearance(style)
    }

    fun setTextStyle(@StyleRes style: Int) {
        textView.applyTextAppearance(style)
    }

    private fun setImage(drawable: Drawable?) {
        drawable.also {
            if (it == null) {
                imageView.setImageDrawable(null)
                imageView.setGone()
            } else {
                imageView.setVisible()
                imageView.setImageDrawable(it)
            }
        }
    }

    private fun setTitle(sequence: CharSequence?) {
        titleView.setGone(sequence.isNullOrBlank())
        titleView.text = sequence
    }

    private fun setText(sequence: CharSequence?) {
        textView.text = sequence
    }

    private fun setButton(
        view: ButtonView,
        sequence: CharSequence?,
        selected: Boolean,
        onClick: () -> Unit
    ): ButtonView {
        view.setText(sequence)
        // Only null hides a button. An empty or blank text still leaves it visible, unlike the
        // title.
        view.setGone(sequence == null)
        view.isSelected = selected
        // Ignores repeated clicks within 2 seconds of the last handled one
        view.setOnClickListener(object : View.OnClickListener {
            // Each setButton call installs a new listener, so the 2-second window starts over
            // after every fill.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime >= 2000L) {
                    lastClickTime = now
                    onClick.invoke()
                }
            }
        })
        return view
    }

    /**
     * A literal text wins over the resource id. With both null the result is null, which hides a
     * title or button.
     */
    private fun getText(integer: Int?, sequence: CharSequence?): CharSequence? {
        return sequence
            ?: integer?.let(context::getString)
    }


    private fun animateVisibilityChange(visibilityAfterLayout: Boolean, animated: Boolean = false) {
        // Width counts only when the view's parent itself has a View parent. Otherwise it is
        // treated as 0 and the request is deferred.
        val w1 = if (parent?.parent is View) width else 0

        if (w1 == 0 || !isVisible()) {
            this.needToAnimateAfterLayout = true
            this.visibilityAfterLayout = visibilityAfterLayout
            return
        }

        // The direct path runs over 850 ms. The deferred call from onLayout passes animated =
        // true, which selects 0 ms, so the image jumps to its end state.
        animateVisibilityChange(
            duration = if (animated) 0 else 850,
            visibilityAfterLayout = visibilityAfterLayout
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val w = if (parent?.parent is View) width else 0

        // The pending request is cleared before it runs. It is dropped without animating when no
        // drawable is set.
        if (w > 0 && needToAnimateAfterLayout) {
            needToAnimateAfterLayout = false
            if (imageView.drawable != null) {
                animateVisibilityChange(this.visibilityAfterLayout, true)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops any earlier subscription first, so repeated attaches keep a single keyboard
        // observer.
        dispose?.dispose()
        dispose = KeyboardInfoHolder.observe()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { info -> onKeyboardVisibilityChange(info.isOpen) }
    }

    override fun onDetachedFromWindow() {
        dispose?.dispose()
        super.onDetachedFromWindow()
    }

    private fun onKeyboardVisibilityChange(keyboardOpen: Boolean) {
        // Without an image there is nothing to collapse, so keyboard changes are ignored.
        if (imageView.drawable != null) {
            val visibilityAfterLayout = !keyboardOpen
            animateVisibilityChange(visibilityAfterLayout)
        }
    }

    private fun animateVisibilityChange(
        duration: Long,
        visibilityAfterLayout: Boolean
    ) {

        imageView.apply {
            val w0 = width.toFloat()
            // Stored as the change from the current width. For example, with a 400 px imageSize
            // and a 400 px image being hidden, the delta is 1 - 400 = -399. At fraction 0.5 the
            // side is 400 - 199.5 = 200.5, which roundToInt makes 201 px. Hiding targets 1 px
            // rather than 0, and the end action then sets the view gone.
            val w1 = (if (visibilityAfterLayout) imageSize else 1)
                .toFloat() - w0

            val a0 = if (visibilityAfterLayout) 0f else 1f
            val a1 = if (visibilityAfterLayout) 1f else 0f
            val ad = a1 - a0

            val mb0 = (layoutParams as MarginLayoutParams).bottomMargin
            val mb1 = if (visibilityAfterLayout) imageBottomMargin else 0
            val mbd = mb1.toFloat() - mb0

            // Cancels any running animation so two do not both write the layout params. The new
            // one starts from whatever size and margin the old one reached.
            animate().cancel()
            animate()
                .withStartAction {
                    // Showing starts fully transparent and hiding starts fully opaque. The view is
                    // made visible in both cases so the shrink can be seen.
                    alpha = if (visibilityAfterLayout) 0f else 1f
                    setVisible()
                }
                .withEndAction { if (!visibilityAfterLayout) setGone() }
                .setUpdateListener { anim ->
                    val lp = (layoutParams as MarginLayoutParams)
                    val fraction = anim.animatedFraction
                    // The 1.5 factor ends the fade at two thirds of the run. When hiding, alpha =
                    // 1 - 1.5 × 0.67 ≈ 0 while the image is still shrinking, and the clamp holds
                    // it inside 0..1 afterward.
                    alpha = (a0 + (fraction * ad) * 1.5f).coerceIn(0f, 1f)
                    lp.width = (w0 + w1 * fraction).roundToInt()
                    lp.height = lp.width
                    lp.bottomMargin = (mb0 + mbd * fraction).roundToInt()
                    // Re-assigning the params makes the view request a new layout, so the changed
                    // size and margin take effect on each frame.
                    layoutParams = layoutParams
                }
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(duration)
                .start()
        }
    }

    companion object {
        /**
         * Builds a view that fills its parent in both directions, for adding from code.
         */
        fun make(context: Context): PlaceholderView {
            return PlaceholderView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

}
