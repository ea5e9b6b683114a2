package com.veltario.uikit.decorators.impl

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.decorators.CounterDecorator
import com.veltario.uikit.indicators.counter.CounterView

/**
 * The CounterDecorator of a CellViewV2 counter slot: each call is handed to the CounterView.
 */
internal class DefaultCounterDecorator(
    private val counterView: CounterView
) : DefaultViewDecorator(counterView), CounterDecorator {

    override fun setNumberColor(color: ColorDesc) = counterView.setNumberTextColor(color)

    override fun setNumber(number: Int) = counterView.setNumber(number)

    override fun setBackgroundGradient(vararg colors: ColorDesc) = counterView.setBackgroundGradient(*colors)
}
