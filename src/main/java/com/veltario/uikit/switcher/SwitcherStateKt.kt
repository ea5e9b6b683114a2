/*
 * Converts between SwitcherState and Boolean. Only CHECKED maps to true; true maps back to CHECKED
 * and false to UNCHECKED.
 */
@file:JvmName("SwitcherStateKt")

package com.veltario.uikit.switcher

fun SwitcherState.toBoolean(): Boolean {
    return this == SwitcherState.CHECKED
}

fun SwitcherState.Companion.toSwitcherState(checked: Boolean): SwitcherState {
    return if (checked) SwitcherState.CHECKED else SwitcherState.UNCHECKED
}
