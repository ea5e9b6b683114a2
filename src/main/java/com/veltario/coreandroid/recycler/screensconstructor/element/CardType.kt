package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * Enumerates four card kinds: MY, CLIENT, SPECIALIST and OTHER.
 */
enum class CardType {
    MY_CARD,
    CLIENT_CARD,
    SPECIALIST_CARD,
    OTHER_CARD,
}
