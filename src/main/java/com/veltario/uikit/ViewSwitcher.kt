/*
 * Shows chosen views from a fixed array and sets every other view's visibility to mode, which is
 * GONE by default. Views can be chosen by id, by index, by instance, or as several ids or
 * instances at once.
 */
package com.veltario.uikit

import android.view.View

import com.veltario.uikit.extensions.setVisible

/**
 * The vararg constructor always uses GONE. A non-empty array shows its first view on construction.
 */
class ViewSwitcher(private val views: Array<View>, private val mode: Int = View.GONE) {
    /** The views as separate arguments, GONE for the views not shown. */
    constructor(vararg views: View) : this(arrayOf(*views))

    init {
        if (views.isNotEmpty()) {
            displayAt(0)
        }
    }

    /**
     * Every view with a matching id is shown, and an id that matches none hides them all.
     */
    fun display(id: Int) {
        views.forEach { view ->
            when (view.id) {
                id -> view.setVisible()
                else -> view.visibility = mode
            }
        }
    }

    /**
     * An index outside the array hides every view.
     */
    fun displayAt(index: Int) {
        views.forEachIndexed { idx, view ->
            when (idx) {
                index -> view.setVisible()
                else -> view.visibility = mode
            }
        }
    }

    fun display(view: View) {
        views.forEach { v ->
            when (v) {
                view -> v.setVisible()
                else -> v.visibility = mode
            }
        }
    }

    fun hideAll() {
        views.forEach { v -> v.visibility = mode }
    }

    fun displayViews(vararg ids: Int) {
        views.forEach { v ->
            when (v.id) {
                in ids -> v.setVisible()
                else -> v.visibility = mode
            }
        }
    }

    fun displayViews(vararg views: View) {
        this.views.forEach { v ->
            when (v) {
                in views -> v.setVisible()
                else -> v.visibility = mode
            }
        }
    }
}
