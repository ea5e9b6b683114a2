/*
 * Builds the VK mobile authorize URL with revoke=1 and reads the code as the last value in the
 * redirect URL.
 */
package com.quararo.authorization.social.authorizer

class VKAuthorizer : SocialAuthorizer {
    override fun getUrl(clientId: String): String = "https://oauth.vk.com/authorize?" +
            "client_id=$clientId&" +
            "scope=email&" +
            "redirect_uri=https://oauth.vk.com/blank.html&" +
            "display=mobile&" +
            "v=5.21&" +
            "response_type=code&" +
            "revoke=1"

    override fun getRedirectUrl(): String = "https://oauth.vk.com/blank.html"

    /**
     * Takes whatever follows the last '=', so "blank.html#code=abc" gives "abc".
     */
    override fun getCodeFromUrl(url: String): String? = url.split('=').lastOrNull()

    override fun hasCode(url: String): Boolean = url.contains("code=")

    override fun hasError(url: String): Boolean = url.contains("error=") ||
            (!url.contains('?') && !url.contains('#'))
}
