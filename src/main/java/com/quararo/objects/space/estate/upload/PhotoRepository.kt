/*
 * Keeps a FileHelper and an Http client, both passed in through the constructor.
 */
package com.quararo.objects.space.estate.upload

import com.veltario.coreandroid.file.FileHelper
import network.Http

class PhotoRepository(
    private val fileHelper: FileHelper,
    private val http: Http
) {

}
