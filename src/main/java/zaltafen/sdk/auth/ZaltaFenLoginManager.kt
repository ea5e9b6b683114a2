// Stand-in for the sign-in SDK's login manager (the SDK is not served): builds the authorization
// page address from the parameters the backend issued. The page's address is taken from the system
// property zaltafen.auth.url, by default one on this machine.
package zaltafen.sdk.auth

import android.net.Uri

object ZaltaFenLoginManager {

    fun getAuthorizationUri(state: String, nonce: String, scope: String, redirectUri: String): Uri =
        Uri.parse(System.getProperty("zaltafen.auth.url", "http://127.0.0.1/zaltafen/authorize"))
            .buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", scope)
            .appendQueryParameter("state", state)
            .appendQueryParameter("nonce", nonce)
            .appendQueryParameter("redirect_uri", redirectUri)
            .build()
}
