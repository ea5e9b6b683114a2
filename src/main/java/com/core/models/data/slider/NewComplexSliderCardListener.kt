/*
 * Receives the id of a new complex when it is clicked.
 */
package com.core.models.data.slider

interface NewComplexSliderCardListener {
    fun onNewComplexClick(id: Long)
}
