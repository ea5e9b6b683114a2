/*
 * Menu choices for the photos screen, each holding the string resource id of its label.
 */
package com.veltario.client.features.advert.photos

import com.veltario.client.R

enum class PhotosMenuItem(val res: Int) {
    SELECT_ALL(R.string.shared_select_all),
    CLEAR_ALL(R.string.shared_clear_all),
    DOWNLOAD(R.string.shared_download),
    DELETE(R.string.shared_delete),
}
