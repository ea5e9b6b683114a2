package com.quararo.authorization.social.authorizer

class StubAuthorizer : SocialAuthorizer {
    override fun getUrl(clientId: String): String = TODO("Not yet implemented")

    override fun getRedirectUrl(): String = TODO("Not yet implemented")

    override fun getCodeFromUrl(url: String): String = TODO("Not yet implemented")

    override fun hasCode(url: String): Boolean = TODO("Not yet implemented")

    override fun hasError(url: String): Boolean = TODO("Not yet implemented")
}
