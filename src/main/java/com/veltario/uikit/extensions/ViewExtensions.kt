/*
 * Extension functions for everyday view work: toggling visibility, setting padding, margins and
 * size from dimension resources or raw pixels, showing and hiding the soft keyboard, moving a
 * child between parents, saving and restoring child view state, throttling clicks, theme-based
 * ripple backgrounds and measuring the scroll left in a RecyclerView. The padding and margin
 * setters share one rule through getOffset, where -1 keeps the current value, so callers can
 * change only some sides. Each function stands alone and needs no call order.
 */
package com.veltario.uikit.extensions

import android.content.Context
import android.os.Parcelable
import android.os.SystemClock
import android.util.TypedValue
import android.util.SparseArray
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.decorators.ViewDecorator
import com.veltario.uikit.help.Offsets

fun View.isVisible() = visibility == VISIBLE

fun View.isGone() = visibility == GONE

/**
 * Passing false gives INVISIBLE, which still takes up layout space. Use setGone to free that
 * space.
 */
fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) VISIBLE else INVISIBLE
}

fun View.setGone(gone: Boolean = true) {
    visibility = if (gone) GONE else VISIBLE
}

/**
 * Passes the Offsets fields through applyPadding, so each field is read as a dimension resource id
 * under the same -1 and 0 rules.
 */
fun View.applyPaddings(margins: Offsets) {
    applyPadding(margins.left, margins.top, margins.right, margins.bottom)
}

/**
 * Применить padding по ресурсам размеров: -1 оставляет текущий отступ, 0 обнуляет его.
 */
fun View.applyPadding(start: Int = -1, top: Int = -1, end: Int = -1, bottom: Int = -1) {
    // start and end are written to the left and right padding. Each value goes through getOffset,
    // so start = -1 keeps paddingLeft and start = 0 sets it to 0.
    val left = getOffset(context, start, paddingLeft)
    val topOffset = getOffset(context, top, paddingTop)
    val right = getOffset(context, end, paddingRight)
    val bottomOffset = getOffset(context, bottom, paddingBottom)
    setPadding(left, topOffset, right, bottomOffset)
}

/**
 * Применить размер вью.
 */
fun View.applySize(widthRes: Int, heightRes: Int) {
    val width = context.resources.getDimensionPixelSize(widthRes)
    val height = context.resources.getDimensionPixelSize(heightRes)
    (layoutParams ?: ViewGroup.LayoutParams(width, height)).apply {
        this.width = width
        this.height = height
        layoutParams = this
    }
}

/**
 * Any value other than -1 or 0 is read as a dimension resource id and converted to whole pixels,
 * for example a 16dp dimen at density 2 gives 32.
 */
private fun getOffset(context: Context, newOffsetRes: Int, oldOffset: Int) =
    when (newOffsetRes) {
        -1 -> oldOffset
        0 -> 0
        else -> context.resources.getDimensionPixelSize(newOffsetRes)
    }

fun View.applyMargins(margins: Offsets) {
    applyMargins(margins.left, margins.top, margins.right, margins.bottom)
}

/**
 * Does nothing when the layout params are not MarginLayoutParams. Assigning them back makes the
 * view pick up the new margins.
 */
fun View.applyMargins(start: Int = -1, top: Int = -1, end: Int = -1, bottom: Int = -1) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = getOffset(context, top, it.topMargin)
        it.bottomMargin = getOffset(context, bottom, it.bottomMargin)
        it.leftMargin = getOffset(context, start, it.leftMargin)
        it.rightMargin = getOffset(context, end, it.rightMargin)
        layoutParams = it
    }
}

/**
 * Unlike applyMargins, the arguments here are pixel values, not resource ids. Only -1 keeps a
 * margin, and 0 or any other number is written as given.
 */
fun View.applyMarginsByValue(start: Int = -1, top: Int = -1, end: Int = -1, bottom: Int = -1) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top.getOffset(it.topMargin)
        it.bottomMargin = bottom.getOffset(it.bottomMargin)
        it.leftMargin = start.getOffset(it.leftMargin)
        it.rightMargin = end.getOffset(it.rightMargin)
        layoutParams = it
    }
}

private fun Int.getOffset(oldOffset: Int) = when (this) {
    -1 -> oldOffset
    else -> this
}

/**
 * Resolves the ColorDesc with the view's context and hands the resulting color int to the platform
 * setBackgroundColor.
 */
fun View.setBackgroundColor(colorDesc: ColorDesc) {
    setBackgroundColor(colorDesc.create(context))
}

/**
 * Показать в окне клавиатуру.
 */
fun View.showSoftKeyboard() {
    // The keyboard is requested only if the view took focus, and SHOW_IMPLICIT is a request the
    // system may decline.
    if (this.requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Скрыть клавиатуру на экране. */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides by the window token of this view, so any view in the same window will do.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Добавляет view в ViewGroup с удалением из текущего parent.
 * @param index index = -1 означает, что индекс не задан и необходимо дать по дефолту.
 */
fun ViewGroup.safeAddView(view: View, index: Int = -1) {
    // Detaching first lets a view that already sits in another ViewGroup be moved here, because
    // the platform refuses to add a view that still has a parent.
    if (view.parent == null) {
        addViewAt(index, view)
    } else {
        val viewParent = view.parent as? ViewGroup
        viewParent?.removeView(view)
        addViewAt(index, view)
    }
}

private fun ViewGroup.addViewAt(index: Int, view: View) {
    // A negative index appends at the end, so the default -1 adds the view after the existing
    // children.
    if (index >= 0) {
        addView(view, index)
    } else {
        addView(view)
    }
}

/**
 * Сохранить состояние вложенных в ViewGroup view.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates = SparseArray<Parcelable>()
    val childCount = this.childCount
    for (i in 0 until childCount) {
        // Each child writes its whole subtree into the one shared array keyed by view id. Only
        // views with an id are saved, and views sharing an id overwrite each other.
        getChildAt(i).saveHierarchyState(childViewStates)
    }
    return childViewStates
}

/**
 * Восстановить вложенные в ViewGroup view по ранее сохраненным данным.
 */
fun ViewGroup.restoreChildViewStates(states: SparseArray<Parcelable>) {
    val childCount = this.childCount
    for (i in 0 until childCount) {
        // Lookups use the same view ids as the save, so children whose ids are missing from states
        // keep their current state.
        getChildAt(i)?.restoreHierarchyState(states)
    }
}

/**
 * Ignores clicks that come within the delay after the last handled one.
 */
fun View.setMonkeyOnClickListener(delay: Long = 2000L, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held by each listener object, so every view throttles on its own.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // With delay 2000, clicks at 10000 ms and 11500 ms run the action once, since 1500 <
            // 2000. A click at 12000 ms runs it again, because ignored clicks do not reset the
            // timer.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            lastClickTime = SystemClock.elapsedRealtime()
            action(view)
        }
    })
}

/**
 * The same for a decorated part of a view: clicks within the delay after the last handled one are ignored.
 */
fun ViewDecorator.setMonkeyOnClickListener(delay: Long = 2000L, action: (View) -> Unit) {
    // Captured by the lambda, so each call of this function starts its own timer. A click exactly
    // delay ms after the last handled one is accepted.
    var lastClickTime = 0L
    setOnClickListener { view ->
        if (SystemClock.elapsedRealtime() - lastClickTime >= delay) {
            lastClickTime = SystemClock.elapsedRealtime()
            action(view)
        }
    }
}

fun View.setSelectableItemBackground() = setBackgroundFromAttr(android.R.attr.selectableItemBackground)

fun View.setSelectableItemBackgroundBorderless() = setBackgroundFromAttr(android.R.attr.selectableItemBackgroundBorderless)

private fun View.setBackgroundFromAttr(attr: Int) {
    // With resolveRefs true, the attribute is followed to its drawable resource id. If the theme
    // lacks it, resourceId stays 0 and the background is cleared.
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    setBackgroundResource(value.resourceId)
}

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    // The cast is checked against the reified type, so mismatched or missing layout params throw.
    // Assigning them back makes the view request a new layout.
    val params = layoutParams as T
    block(params)
    layoutParams = params
}

/**
 * How far the list can still scroll down, in pixels: 0 at the bottom.
 */
fun RecyclerView.getBottomOffset(): Int =
    computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset()
