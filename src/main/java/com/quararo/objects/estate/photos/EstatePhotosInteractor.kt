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
        // The trigger is set as soon as this method is called, before the returned Completable is
        // subscribed, so it does not depend on whether the upload succeeds.
        notificationBannerInteractor.setTrigger(NotificationBannerTrigger.OBJECT_EDITED)
        return completable
    }
}
