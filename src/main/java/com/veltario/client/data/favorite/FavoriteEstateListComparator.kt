/*
 * Orders favorites newest first: an earlier dateAdded compares as greater, so it sorts after later
 * entries; equal dates give 0.
 */
package com.veltario.client.data.favorite

import com.veltario.client.data.database.favorite.FavoriteEstate

class FavoriteEstateListComparator : Comparator<FavoriteEstate> {
    override fun compare(current: FavoriteEstate, other: FavoriteEstate): Int {
        return when {
            current.dateAdded.before(other.dateAdded) -> 1
            current.dateAdded.after(other.dateAdded) -> -1
            else -> 0
        }
    }
}
