package com.veltario.uikit.decorators.impl

import com.veltario.uikit.decorators.ViewDecorator
import com.veltario.uikit.switcher.SwitcherView

/**
 * Adds no behaviour beyond DefaultViewDecorator for the given SwitcherView.
 */
internal class DefaultSwitcherDecorator(
    private val switcherView: SwitcherView
) : DefaultViewDecorator(switcherView), ViewDecorator
