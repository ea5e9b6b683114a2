package com.veltario.client.navigation

import com.core.models.data.estate.ObjectTypeParcelable
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import javax.inject.Inject

class ObjectsNavigatorImpl @Inject constructor(
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter
) : ObjectsNavigator {

    override fun forwardToNewComplex(newComplexId: Long, isFromSearch: Boolean) {
        fragmentRouter.forward(
            NewComplexScreen(
                newComplexId,
                isSearchByFilter = isFromSearch
            )
        )
    }

    override fun forwardToDetailedFlat(flatId: Long, estateId: Long, isFromSearch: Boolean, isFromFavorites: Boolean) {
        fragmentRouter.forward(
            DetailedFlatScreen(
                flatId = flatId,
                shouldDisplayNewComplex = isFromFavorites,
                isSearchByFilter = isFromSearch
            )
        )
    }

    override fun forwardToRoomFilterFlatScreen(roomId: Long, listScopeName: String) {
        dialogRouter.forward(RoomFilterScreen(roomId, listScopeName))
    }

    override fun forwardToFlatsListNewComplexScreen(parameters: FlatListParamsParcelable) {
        fragmentRouter.forward(
            FlatsListNewComplexScreen(
                parameters
            )
        )
    }

    override fun forwardToCompilationTicketScreen(objectType: ObjectTypeParcelable) {
    }

    override fun forwardToSelectedFlatsScreen() {
    }
}
