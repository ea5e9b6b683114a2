/*
 * Builds the Facebook OAuth dialog URL for a code response with email scope, and pulls the code
 * out of the redirect.
 */
package com.quararo.authorization.social.authorizer

class FacebookAuthorizer : SocialAuthorizer {

    override fun getUrl(clientId: String): String =
            "https://www.facebook.com/v12.0/dialog/oauth?" +
                    "client_id=$clientId&" +
                    "redirect_uri=${getRedirectUrl()}&" +
                    "response_type=code&" +
                    "auth_type=rerequest&" +
                    "display=touch&" +
                    "scope=email"

    override fun getRedirectUrl(): String = "https://www.company.example/"

    override fun getCodeFromUrl(url: String): String = url.split("code=", "#")[1]

    override fun hasCode(url: String): Boolean = url.contains("code=")

    override fun hasError(url: String): Boolean = false
}
