// Stand-in for the Sber ID sign-in SDK (not served here): builds the authorization page address
// from the parameters the backend issued. The page is the one named by the system property
// "sberid.url" (a local sign-in page), which sends the code back to redirectUri.
package zaltafen.sdk.auth

import android.net.Uri

object ZaltaFenLoginManager {

    fun getAuthorizationUri(state: String, nonce: String, scope: String, redirectUri: String): Uri =
        Uri.parse(System.getProperty("sberid.url") ?: "http://localhost/sberid/authorize")
            .buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("state", state)
            .appendQueryParameter("nonce", nonce)
            .appendQueryParameter("scope", scope)
            .appendQueryParameter("redirect_uri", redirectUri)
            .build()
}
