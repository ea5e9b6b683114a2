/*
 * Holds a card's layout kind and the kind of item placed in each of its two right-hand slots.
 */
package com.veltario.uikit.cards.people

import com.veltario.uikit.cell.CellV2ItemType

data class CardPeopleParams(
    val cardType: CardPeopleView.CardType = CardPeopleView.CardType.SLIM,
    val itemRightFirstType: CellV2ItemType = CellV2ItemType.NONE,
    val itemRightSecondType: CellV2ItemType = CellV2ItemType.NONE
)
