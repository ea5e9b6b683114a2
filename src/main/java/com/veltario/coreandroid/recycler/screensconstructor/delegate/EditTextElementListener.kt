/*
 * Callbacks a text field row uses to report edits and taps on non-editable fields.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

interface EditTextElementListener {

    fun afterTextChangeListener(item: TextFieldElement)

    fun onClickListener(item: TextFieldElement)
}
