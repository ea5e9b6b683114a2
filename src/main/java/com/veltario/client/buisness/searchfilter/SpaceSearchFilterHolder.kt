/*
 * Holds a space search filter read once from the space SearchFilterInteractor when the holder is
 * constructed. Reassigning filter later only changes this holder's copy.
 */
package com.veltario.client.buisness.searchfilter

import com.veltario.filter.business.SpaceFilterHolder
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.filter.space.SpaceSearchFilter

class SpaceSearchFilterHolder(private val searchFilterInteractor: SearchFilterInteractor) : SpaceFilterHolder {
    override var filter: SpaceSearchFilter = searchFilterInteractor.get()

}
