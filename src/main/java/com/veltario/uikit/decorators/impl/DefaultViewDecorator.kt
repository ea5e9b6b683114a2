/*
 * Base implementation of ViewDecorator for any View. Every typed decorator extends it, so
 * background, size, margins, rotation, visibility and click handling behave the same across all of
 * them unless a subclass overrides one. Sizes and backgrounds are resolved from resource ids
 * against the view's own context.
 */
package com.veltario.uikit.decorators.impl

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.veltario.uikit.decorators.ViewDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applySize
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener

internal open class DefaultViewDecorator(private val view: View) : ViewDecorator {

    /**
     * AppCompatResources resolves the drawable, including vector drawables, through AppCompat.
     */
    override fun setBackground(drawableRes: Int) {
        view.background = AppCompatResources.getDrawable(view.context, drawableRes)
    }

    override fun setSize(widthRes: Int, heightRes: Int) {
        view.applySize(
            widthRes = widthRes,
            heightRes = heightRes
        )
    }

    /**
     * Goes through setMonkeyOnClickListener with 250L rather than the plain View listener, and
     * forwards the clicked view to the caller's lambda.
     */
    override fun setOnClickListener(listener: (View) -> Unit) {
        this.view.setMonkeyOnClickListener(250L) {
            listener(it)
        }
    }

    override fun setRotation(degrees: Float) {
        view.rotation = degrees
    }

    /**
     * Inverts the flag for setGone: true calls setGone(false), false calls setGone(true).
     */
    override fun setVisible(isVisible: Boolean) {
        view.setGone(!isVisible)
    }

    override fun applyMargins(start: Int, top: Int, end: Int, bottom: Int) {
        view.applyMargins(start, top, end, bottom)
    }

}
