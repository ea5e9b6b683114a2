/*
 * MvpView contract for a cottage village screen: the presenter calls it to render the village
 * model, open the map at a point, show feature and queue sheets, share a link and show a loader.
 */
package com.veltario.objectsui.cottagevillage

import com.arellomobile.mvp.MvpView
import com.core.models.data.cottagevillage.CottageVillageLandPreviewUi
import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.currency.Currency
import com.quararo.map.view.YandexMapPoint

interface BaseCottageVillageView: MvpView {
    fun render(ui: CottageVillageUi)
    fun showMap(objectId: Long, point: YandexMapPoint)
    fun showFeatureSheet(characteristic: CottageVillageCharacteristic)
    fun shareLink(url: String)
    fun onImageLoaded()
    fun showQueues(queues: List<CottageVillageLandPreviewUi>, currency: Currency)
    fun showLoader()
}
