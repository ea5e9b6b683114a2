/*
 * Uploads one photo for an estate object through the repository and, once the upload completes,
 * sets the notification banner trigger that marks the object as edited. The caller subscribes to
 * the returned Completable, and any upload error reaches it unchanged.
 */
package com.quararo.objects.estate.photos

import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.appbanner.notification.NotificationBannerTrigger
import io.reactivex.Completable
import network.UploadFile

class EstatePhotosInteractor(
    private val notificationBannerInteractor: NotificationBannerInteractor,
    private val estatePhotosRepository: EstatePhotosRepository,
    private val resourceManager: ResourceManager
) {
    fun uploadPhotoByUrl(file: UploadFile, objectId: Long): Completable {
        val completable = estatePhotosRepository.uploadPhoto(file, objectId)
        // The trigger is set only once the upload completes, so a failed upload reports no edit.
            .doOnComplete { notificationBannerInteractor.setTrigger(NotificationBannerTrigger.OBJECT_EDITED) }
        return completable
    }
}
