/*
 * Holds the immutable state of one person cell in a recycler list; as a data class it compares by
 * value and changes only through copy.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc

/**
 * Only id, text, position and avatarUrl must be passed; avatarUrl may be null, and every other
 * property has a default.
 */
data class PeopleCellElement(
    val id: Long,
    val text: CharSequence,
    val position: CharSequence,
    val avatarUrl: CharSequence?,
    val bgColor: ColorDesc = ColorDesc.iconWhite,
    val isChecked: Boolean = false,
    val rightItemFirstType: RightItemType = RightItemType.NONE,
    val rightItemSecondType: RightItemType = RightItemType.RADIO_BUTTON,
    val isDisabled: Boolean = false,
    val cardType: CardType = CardType.OTHER_CARD,
    val statusAccount: StatusPersonalAccount = StatusPersonalAccount.ACTIVE,
    val isMyCard: Boolean = false,
    val isFavorite: Boolean = false,
    val hasNotification: Boolean = false,
)
