package com.quararo.chatriesui.chat.elements

import com.veltario.coreandroid.R
import com.quararo.chatriesui.chat.ChatElement
import java.util.Date

/**
 * Спейсер между элементами
 */
data class MessageSpacingElement(override val id: Long? = null,
                                 override val date: Date = Date(),
                                 val dimenRes: Int = R.dimen.spacing_m
) : ChatElement
