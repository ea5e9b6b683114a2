package com.veltario.uikit.decorators.impl

import com.veltario.uikit.decorators.ViewDecorator
import com.veltario.uikit.indicators.counter.CounterView

/**
 * Adds no behaviour beyond DefaultViewDecorator for the given CounterView.
 */
internal class DefaultCounterDecorator(
    private val counterView: CounterView
) : DefaultViewDecorator(counterView), ViewDecorator
