/*
 * Keeps the latest status bar configuration in one process-wide relay and publishes it to
 * observers. Window inset updates replace both heights and keep visibility and color, while
 * newVisibility and newColor each replace one field and keep the rest. Until a value arrives the
 * relay is empty, so each writer falls back to a default Configuration.
 */
package com.veltario.coreandroid.statusbar

import com.core.stuffs.android.WindowInsetsHolder
import com.core.stuffs.resources.ColorDesc
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import timber.log.Timber

object StatusBarController {
    data class Configuration(
        val topHeight: Int = 0,
        val bottomHeight: Int = 0,
        val visible: Boolean = true,
        val colorDesc: ColorDesc = ColorDesc.bgContainer
    )

    /**
     * Null until the first accept, because the relay is created without a seed value.
     */
    private val configuration get() = configurationRelay.value
    private val configurationRelay = BehaviorRelay.create<Configuration>()

    /**
     * Must stay below configurationRelay, because object initializers run in declaration order and
     * this subscription writes to the relay.
     */
    init {
        WindowInsetsHolder.observe()
            .map {
                configuration?.copy(
                    topHeight = it.top,
                    bottomHeight = it.bottom
                ) ?: Configuration(
                    topHeight = it.top,
                    bottomHeight = it.bottom
                )
            }
            .subscribe(
                { configurationRelay.accept(it) },
                { Timber.e(it) },
                {}
            )
    }

    /**
     * The status bar's height from the last insets, 0 before any arrive.
     */
    val height: Int
        get() = configuration?.topHeight ?: 0

    fun observe(): Observable<Configuration> {
        // hide() keeps callers from casting back to the relay and pushing values.
        return configurationRelay.hide()
    }

    fun newVisibility(visible: Boolean) {
        configurationRelay.accept(configuration?.copy(visible = visible) ?: Configuration(visible = visible))
    }

    fun newColor(colorDesc: ColorDesc) {
        configurationRelay.accept(configuration?.copy(colorDesc = colorDesc) ?: Configuration(colorDesc = colorDesc))
    }
}
