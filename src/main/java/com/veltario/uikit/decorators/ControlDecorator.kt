/*
 * Contract for a view that can be set as checked or unchecked.
 */
package com.veltario.uikit.decorators

interface ControlDecorator : ViewDecorator {

    fun setChecked(isChecked: Boolean)

}
