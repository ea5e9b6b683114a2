/*
 * Returns the file name of the first photo whose name is non-empty, or null.
 */
package com.veltario.client.stuffs.java.collections

import com.veltario.client.data.network.myobject.PhotoData

fun List<PhotoData>?.getFirstPhotoName(): String? {
    return this?.firstOrNull { !it.fileName.isNullOrEmpty() }?.fileName
}
