package com.dorroro.address.business

/**
 * Tags of MapKit suggest items; value is the tag text an item carries in SuggestItem.tags.
 */
enum class SuggestItemTags(val value: String) {
    ENTRANCE("entrance")
}
