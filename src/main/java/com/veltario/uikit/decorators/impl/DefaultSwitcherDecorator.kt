package com.veltario.uikit.decorators.impl

import com.veltario.uikit.decorators.SwitcherDecorator
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.SwitcherView

/**
 * Click handling and the state listener go to SwitcherView; other calls come from DefaultViewDecorator.
 */
internal class DefaultSwitcherDecorator(
    private val switcherView: SwitcherView
) : DefaultViewDecorator(switcherView), SwitcherDecorator {

    override fun setHasChangeByClick(hasChange: Boolean) {
        switcherView.setHasChangeByClick(hasChange)
    }

    override fun setOnSwitcherStateChangeListener(listener: (SwitcherState, initialized: Boolean) -> Unit) {
        switcherView.setOnSwitcherStateChangeListener(listener)
    }
}
