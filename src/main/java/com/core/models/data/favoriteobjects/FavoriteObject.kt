/*
 * Wraps either an estate or a new-house flat so both share one favorites type.
 */
package com.core.models.data.favoriteobjects

import com.core.models.data.flat.NewHouseFlat

sealed class FavoriteObject {
    class Estate(val data: com.core.models.data.estate.Estate) : FavoriteObject()
    class Flat(val data: NewHouseFlat) : FavoriteObject()
}
