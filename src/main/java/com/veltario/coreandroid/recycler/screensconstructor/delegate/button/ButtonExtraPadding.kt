package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import androidx.annotation.DimenRes
import com.veltario.uikit.buttons.ButtonView

/** Vertical padding (dimension resources) around the button's content, for multi-line texts. */
fun ButtonView.setExtraPadding(@DimenRes top: Int, @DimenRes bottom: Int) {
    setPadding(
        paddingLeft,
        resources.getDimensionPixelSize(top),
        paddingRight,
        resources.getDimensionPixelSize(bottom),
    )
}
