/*
 * A plain class for a checked row with a required key and title resource. The subtitle, label and
 * loading flag are private, so no code outside the class can read them.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class CheckedElementV2(
    override val key: ScreenElementKey,
    val titleRes: Int,
    private val subtitleRes: Int? = null,
    private val labelRes: Int? = null,
    val isSingleLineTitle: Boolean = true,
    val isChecked: Boolean,
    private val isLoading: Boolean = false,
): ScreenElement
