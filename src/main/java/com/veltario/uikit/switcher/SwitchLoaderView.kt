/*
 * Container for a SwitchCompat paired with a progress indicator that signals data loading.
 * Initialization inflates the switch-loader layout into this frame, then finds the switch and the
 * progress bar by id. Both lookups depend on that layout defining these ids.
 */
package com.veltario.uikit.switcher

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.SwitchCompat

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.R

/**
 * View для переключателя ([SwitchCompat]) с признаком загрузки данных
 */
class SwitchLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val switcher: SwitchCompat
    private val progress: ProgressBar

    var state: SwitchState?
        set(value) {

        }
        get() = null

    var accentColor: ColorDesc = ColorDesc.accentNormal

    init {
        inflate(context, R.layout.view_switch_loader, this)
        switcher = findViewById(R.id.switcher)
        progress = findViewById(R.id.switchProgressBar)
    }

}
