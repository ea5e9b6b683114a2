/*
 * Receives close, filter icon and filter option clicks from the queue screen.
 */
package com.veltario.objectsui.cottagevillage.queue.detail

interface BaseCottageVillageQueuePresenter {

    fun onCloseClick()

    fun onFilterItemClick(type: String?, selectedFilterText: String)

    fun onFilterClick()
}
