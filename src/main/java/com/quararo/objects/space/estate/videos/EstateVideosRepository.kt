/*
 * Holds the Http instance selected by the SpaceHttp qualifier annotation, passed in through the
 * constructor.
 */
package com.quararo.objects.space.estate.videos

import com.core.models.data.common.SpaceHttp
import network.Http

class EstateVideosRepository(
    @SpaceHttp private val http: Http
)
