/*
 * Builds the Apple sign-in URL asking for a code and id_token, then reads the token back from the
 * redirect URL.
 */
package com.quararo.authorization.social.authorizer

class AppleAuthorizer : SocialAuthorizer {

    override fun getUrl(clientId: String): String {
        return "https://appleid.apple.com/auth/authorize?" +
            "client_id=$clientId&" +
            "response_type=code%20id_token&" +
            "state=appleAuthStateKey&" +
            "redirect_uri=${getRedirectUrl()}"
    }

    override fun getRedirectUrl(): String {
        return "https://www.company.example"
    }

    /**
     * Splits on either delimiter and takes piece 1, the text after the first match up to the next;
     * with neither present it throws.
     */
    override fun getCodeFromUrl(url: String): String =
        url.split("id_token=", "#")[1]


    override fun hasCode(url: String): Boolean = url.contains("code=")

    override fun hasError(url: String): Boolean = false
}
