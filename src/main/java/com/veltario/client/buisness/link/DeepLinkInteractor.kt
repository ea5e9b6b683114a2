/*
 * Passes get, put and clear of the last deep link Uri straight to DeepLinkRepository, adding no
 * logic of its own.
 */
package com.veltario.client.buisness.link

import android.net.Uri

import com.veltario.client.data.repositories.link.DeepLinkRepository

class DeepLinkInteractor(
    private val deepLinkRepository: DeepLinkRepository
) {

    fun getLastLink(): Uri? = deepLinkRepository.getLastLink()

    fun putLastLink(uri: Uri?) = deepLinkRepository.putLastLink(uri)

    fun clearLink() = deepLinkRepository.clearLink()
}
