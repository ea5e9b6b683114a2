/*
 * Abstract screen element for a card duplicate; key, selection and expansion are mutable, and
 * subclasses may override the duplicate data and both flags.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.cardRequest.DuplicateClientUI

/**
 * Базовый класс для отображения дубля карточки
 */
abstract class DuplicateElement : ScreenElement {
    override var key: ScreenElementKey? = null

    open val duplicates: DuplicateClientUI? = null

    open var isSelected = false
    open var isExpanded = false
}
