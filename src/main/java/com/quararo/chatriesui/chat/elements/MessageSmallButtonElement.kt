package com.quararo.chatriesui.chat.elements

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.IconValue
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

/**
 * Элемент ChatElement + ButtonElement с кнопкой
 */
data class MessageSmallButtonElement(override val key: ScreenElementKey? = null,
                                     override val textButton: TextValue,
                                     override val textStyleResButton: Int? = null,
                                     override val maxLinesTextButton: Int = 1,
                                     override val iconButton: IconValue = IconValue.None,
                                     override val iconButtonColor: ColorDesc? = null,
                                     val minWidth: Int? = null,
                                     val iconIsVisible: Boolean = false,
                                     override val paddingTop: Int = R.dimen.spacing_l,
                                     override val paddingBottom: Int = R.dimen.spacing_empty,
                                     override val paddingLeft: Int = R.dimen.spacing_empty,
                                     override val paddingRight: Int = R.dimen.spacing_empty,
                                     override val id: Long? = null,
                                     override val date: Date
) : ButtonElement(key, textButton, textStyleResButton, maxLinesTextButton, iconButton, iconButtonColor, minWidth, iconIsVisible, paddingTop, paddingBottom, paddingLeft, paddingRight), ChatElement
