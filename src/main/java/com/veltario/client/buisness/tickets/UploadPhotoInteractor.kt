/*
 * Stores a FileHelper and an Http client as private constructor properties.
 */
package com.veltario.client.buisness.tickets

import com.veltario.coreandroid.file.FileHelper
import network.Http

class UploadPhotoInteractor(private val fileHelper: FileHelper,
                            private val http: Http)
