/*
 * Builds the Google consent URL for a code response and decodes the code from the redirect query;
 * only hasCode inspects the URL, and hasError is always false.
 */
package com.quararo.authorization.social.authorizer

import java.net.URLDecoder

class GoogleAuthorizer : SocialAuthorizer {

    override fun getUrl(clientId: String): String =
            "https://accounts.google.com/o/oauth2/v2/auth?" +
                    "redirect_uri=${getRedirectUrl()}&" +
                    "prompt=consent&" +
                    "response_type=code&" +
                    "client_id=$clientId&" +
                    "scope=https://www.googleapis.com/auth/plus.me+https://www.googleapis.com/auth/userinfo.email+https://www.googleapis.com/auth/userinfo.profile"

    override fun getRedirectUrl(): String = "https://www.company.example"

    /**
     * Takes the text after "code=" up to the next "&" and URL-decodes it, so
     * "?code=4%2Fab&scope=x" gives "4/ab"; split always yields at least one piece.
     */
    override fun getCodeFromUrl(url: String): String =
        URLDecoder.decode(
            url.substring(url.indexOf("code=") + 5)
                .split("&").firstOrNull(),
            "UTF-8")


    override fun hasCode(url: String): Boolean = url.contains("code=")

    override fun hasError(url: String): Boolean = false
}
