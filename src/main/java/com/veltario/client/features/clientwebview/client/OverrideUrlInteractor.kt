/*
 * Decides whether the WebView should refuse to load a URL itself. A URL is loaded normally only
 * when its host is on a fixed allow list or OfficeInteractor reports the host as known.
 */
package com.veltario.client.features.clientwebview.client

import android.net.Uri
import com.quararo.catalogs.office.OfficeInteractor

class OverrideUrlInteractor(
    private val officeInteractor: OfficeInteractor
) {

    fun shouldOverrideUrl(uri: Uri): Boolean {
        // Returns true only when both checks fail, so a URL with a null host is always overridden.
        return !allowed(uri) && !isHostExists(uri)
    }

    private fun isHostExists(uri: Uri) =
        uri.host?.let { officeInteractor.isHostsExists(it) || officeInteractor.isHostsExists(replaceFromTeam(it)) } ?: false

    private fun allowed(uri: Uri) = ALLOWED_WEB_VIEW_HOSTS.contains(uri.host)

    private fun replaceFromTeam(replaceFromTeam: String) = replaceFromTeam.replace(".team", ".com")

    private companion object {
        private val ALLOWED_WEB_VIEW_HOSTS = listOf("www.realty.example", "realty.example", "id.sber.ru")
    }
}
