/*
 * Sits between callers and EstateLayoutsRepository. It turns listing responses into LayoutItem
 * values, and for the two write calls it sets the OBJECT_EDITED banner trigger once the request
 * succeeds. Each method only builds an Rx chain, so nothing is sent and no trigger is set until
 * the returned Single or Completable is subscribed.
 */
package com.quararo.objects.estate.layouts

import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger

import io.reactivex.Completable
import io.reactivex.Single

import network.UploadFile

class EstateLayoutsInteractor(
    private val notificationBannerInteractor: NotificationBannerInteractor,
    private val estateLayoutsRepository: EstateLayoutsRepository,
    private val resourceManager: ResourceManager
) {

    fun getLayouts(
        estateId: Long,
        layoutsClass: EstateLayoutClass,
        visible: Boolean?,
        newHouses: Int?
    ): Single<List<LayoutItem>> {
        // Only the key of layoutsClass reaches the repository. A null visible or newHouses is
        // passed on as is, and the repository then leaves that filter out.
        return estateLayoutsRepository.getLayouts(estateId, layoutsClass.key, visible, newHouses)
            .map { list ->
                list.map {
                    // Items map one to one, so an empty listing gives an empty list, and a failed
                    // request reaches the subscriber as an error.
                    it.toDomain()
                }
            }
    }

    /**
     * The result is the layout the server created from the file, carrying its draft ticket id when
     * the response has one.
     */
    fun uploadLayoutByUrl(file: UploadFile, objectId: Long): Single<EstateLayout> {
        val single = estateLayoutsRepository.uploadLayout(file, objectId)
        // The trigger is set only once the upload succeeds, so a failed upload reports no edit.
            .doOnSuccess { notificationBannerInteractor.setTrigger(NotificationBannerTrigger.OBJECT_EDITED) }
        return single
    }

    fun addLayout(uri: String, objectId: Long, order: Int): Completable {
        val completable = estateLayoutsRepository.addLayout(uri, objectId, order)
        // As in uploadLayoutByUrl, the banner trigger waits for the request to complete.
            .doOnComplete { notificationBannerInteractor.setTrigger(NotificationBannerTrigger.OBJECT_EDITED) }
        return completable
    }
}
