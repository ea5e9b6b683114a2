/*
 * Lets a presenter switch the queue screen between loading and data, add the filter icon and open
 * the filter options sheet.
 */
package com.veltario.objectsui.cottagevillage.queue.detail

import com.arellomobile.mvp.MvpView
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi

interface BaseCottageVillageQueueView : MvpView {

    fun showLoader()

    fun showData(number: Int, items: List<SchemasCoordsCottageVillageUi>?)

    fun setupFilter()

    fun showFilterBottomSheet(allTypes: List<String>, selected: String)
}
