/*
 * A fragment screen that opens the map of objects from ticket compilations, passing the list
 * parameters unchanged to the fragment.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.map.compilations.all.ObjectsByTicketCompilationsMapFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters

/**
 * Opened from the search map, the map shows its top filter bar.
 */
class ObjectsByTicketCompilationsMapScreen(
    private val parameters: EstateListByTicketCompilationParameters,
    private val isFromSearchMap: Boolean
) : FragmentScreen() {

    /**
     * The caller's origin flag is mapped onto the fragment's own isShowTopBarFilter flag, so
     * passing true from any caller shows the bar.
     */
    override fun create(): Fragment =
        ObjectsByTicketCompilationsMapFragment.newInstance(parameters, isShowTopBarFilter = isFromSearchMap)
}
