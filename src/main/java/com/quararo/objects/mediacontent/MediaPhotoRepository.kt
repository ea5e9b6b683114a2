/*
 * Keeps a resource manager and an HTTP client and defines no methods.
 */
package com.quararo.objects.mediacontent

import com.core.stuffs.resources.ResourceManager
import network.Http

class MediaPhotoRepository(
    private val resourceManager: ResourceManager,
    private val http: Http
)
