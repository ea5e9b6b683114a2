/*
 * Decorator contract for a switcher whose toggling by click can be switched on or off, and whose
 * listener receives state changes with an initialized flag.
 */
package com.veltario.uikit.decorators

import com.veltario.uikit.switcher.SwitcherState

interface SwitcherDecorator : ViewDecorator{
    fun setHasChangeByClick(hasChange: Boolean)
    fun setOnSwitcherStateChangeListener(listener: (SwitcherState, initialized: Boolean) -> Unit)
}
