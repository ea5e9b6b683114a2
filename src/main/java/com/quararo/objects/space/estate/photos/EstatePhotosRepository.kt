/*
 * Takes the space-qualified Http client, a ResourceManager and a NotificationBannerInteractor
 * through constructor injection, with an empty companion object.
 */
package com.quararo.objects.space.estate.photos

import com.core.models.data.common.SpaceHttp
import com.core.stuffs.resources.ResourceManager
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import javax.inject.Inject
import network.Http

class EstatePhotosRepository @Inject constructor(
        @SpaceHttp private val spaceHttp: Http,
        private val resourceManager: ResourceManager,
        private val notificationBannerInteractor: NotificationBannerInteractor
) {

    companion object
}
