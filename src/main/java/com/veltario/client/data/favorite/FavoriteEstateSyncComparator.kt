/*
 * Orders favorites oldest first: an earlier dateAdded compares as smaller; equal dates give 0,
 * leaving their relative order to the sort.
 */
package com.veltario.client.data.favorite

import com.veltario.client.data.database.favorite.FavoriteEstate

class FavoriteEstateSyncComparator : Comparator<FavoriteEstate> {
    override fun compare(current: FavoriteEstate, other: FavoriteEstate): Int {
        return when {
            current.dateAdded.before(other.dateAdded) -> -1
            current.dateAdded.after(other.dateAdded) -> 1
            else -> 0
        }
    }
}
