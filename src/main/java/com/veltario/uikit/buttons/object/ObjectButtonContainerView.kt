/*
 * Builds a row of object buttons from a list of items, one ObjectButtonView per item. setValues
 * sets each button's text and icon through its decorators and gives it a click listener that
 * reports the item's index. Both containers are emptied on every call. Lists of more than three
 * items go into the horizontal scroll container; shorter lists go into the linear container, where
 * the buttons share the width equally.
 */
package com.veltario.uikit.buttons.`object`

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone

class ObjectButtonContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on each setValues call. The first element is the only button laid out without a
     * start margin.
     */
    private var objectButtons: List<ObjectButtonView> = emptyList()
    private val linearButtonContainer: LinearLayout
    private val scroll: HorizontalScrollView
    private val scrollButtonContainer: LinearLayout

    init {
        View.inflate(context, R.layout.view_slider_object_button, this)
        linearButtonContainer = findViewById(R.id.linearButtonContainer)
        scroll = findViewById(R.id.horizontalScrollObjectButton)
        scrollButtonContainer = findViewById(R.id.scrollObjectButtonContainer)
        // Stops the scroll view from showing an over-scroll effect at its edges.
        scroll.overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setValues(items: List<ObjectButtonItem>, onClick: (Int) -> Unit) {
        objectButtons = items.mapIndexed { index, item ->
            ObjectButtonView.make(context, R.style.ObjectButton).apply {
                decorateText { it.decorate(item.text) }
                decorateIcon { it.decorate(item.icon) }
                // Ignores repeated clicks within 2 seconds
                setOnClickListener(object : View.OnClickListener {
                    // Each button gets its own listener instance, so the throttle applies per
                    // button and not across buttons.
                    private var lastClickTime = 0L

                    override fun onClick(v: View?) {
                        val now = SystemClock.elapsedRealtime()
                        // Example: a click at 10000 ms reaches the callback, a click at 11500 ms
                        // is dropped, and a click at 12000 ms is accepted because 2000 is not less
                        // than 2000.
                        if (now - lastClickTime < 2000L) return
                        lastClickTime = now
                        onClick.invoke(index)
                    }
                })
            }
        }

        with(scrollButtonContainer) { removeAllViews() }
        with(linearButtonContainer) { removeAllViews() }

        // Three items stay in the equal-width row, while four or more switch to scrolling.
        val isNeedScroll = items.size > 3

        scroll.setGone(isNeedScroll.not())
        linearButtonContainer.setGone(isNeedScroll)

        if (isNeedScroll) {
            scrollButtonContainer.apply {
                removeAllViews()
                objectButtons.forEach {
                    addView(it)
                    // The first button gets no start margin and every later one gets spacing_m, so
                    // the gaps appear only between buttons.
                    if (it != objectButtons.first())
                        it.applyMargins(start = R.dimen.spacing_m)
                }
            }
        } else {
            linearButtonContainer.apply {
                removeAllViews()
                objectButtons.forEach { objBtn ->
                    addView(objBtn)
                    // addView converts the plain ViewGroup.LayoutParams set by make into
                    // LinearLayout.LayoutParams, which lets this cast succeed. Zero width with
                    // weight 1 splits the row evenly.
                    objBtn.layoutParams = (objBtn.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 0
                        weight = 1f
                    }
                    if (objBtn != objectButtons.first())
                        objBtn.applyMargins(start = R.dimen.spacing_m)
                }
            }
        }
    }

    companion object
}
