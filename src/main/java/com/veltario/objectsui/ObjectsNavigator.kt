/*
 * Navigation contract for the objects screens: each method opens one destination from the ids and
 * flags passed in.
 */
package com.veltario.objectsui

import com.core.models.data.estate.ObjectTypeParcelable
import com.core.models.data.flat.list.FlatListParamsParcelable

interface ObjectsNavigator {

    /**
     * complexId is -1L unless the caller supplies one.
     */
    fun forwardToDetailedFlat(
        flatId: Long,
        complexId: Long = -1L,
        isFromSearch: Boolean,
        isFromFavorites: Boolean
    )

    fun forwardToNewComplex(complexId: Long, isFromSearch: Boolean)

    fun forwardToRoomFilterFlatScreen(id: Long, listScopeName: String)

    fun forwardToSelectedFlatsScreen()

    fun forwardToCompilationTicketScreen(objectType: ObjectTypeParcelable)

    fun forwardToFlatsListNewComplexScreen(flatListParams: FlatListParamsParcelable)
}
