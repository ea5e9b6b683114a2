/*
 * Holds the Http client chosen by the SpaceHttp qualifier, passed in through the constructor.
 */
package com.quararo.objects.space.mediacontent

import com.core.models.data.common.SpaceHttp
import network.Http

class MediaPhotoRepository(
    @SpaceHttp private val spaceHttp: Http
) {

    companion object

}
