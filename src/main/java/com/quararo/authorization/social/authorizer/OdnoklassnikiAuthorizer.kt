/*
 * Builds the OK.ru authorize URL for an Android code flow, then reads either a code or an "error="
 * marker from the redirect.
 */
package com.quararo.authorization.social.authorizer

import java.net.URLDecoder

class OdnoklassnikiAuthorizer : SocialAuthorizer {

    override fun getUrl(clientId: String): String =
            "https://connect.ok.ru/oauth/authorize?" +
                    "client_id=$clientId&" +
                    "response_type=code&" +
                    "redirect_uri=${getRedirectUrl()}&" +
                    "layout=m&" +
                    "platform=ANDROID&" +
                    "scope=VALUABLE_ACCESS%3BLONG_ACCESS_TOKEN"

    override fun getRedirectUrl(): String = "https://ok.ru/"

    /**
     * Takes the text after "code=" up to the next "&" and URL-decodes it, so "?code=a%3Bb&state=1"
     * yields "a;b"; split always returns at least one piece, so the let runs.
     */
    override fun getCodeFromUrl(url: String): String? =


            url.substring(url.indexOf("code=") + 5)
                    .split("&").firstOrNull()
                    ?.let {
                        URLDecoder.decode(it, "UTF-8") }

    override fun hasCode(url: String): Boolean = url.contains("code=")

    override fun hasError(url: String): Boolean = url.contains("error=")
}
