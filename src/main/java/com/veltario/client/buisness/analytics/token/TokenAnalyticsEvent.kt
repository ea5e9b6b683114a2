/*
 * Analytics events for access-token updates: skipped, success or error, plus a current-token
 * event. Each string lowercases the access_token prefix of its constant name.
 */
package com.veltario.client.buisness.analytics.token

import com.talmetec.BaseAnalyticEvent

enum class TokenAnalyticsEvent(override val eventName: String): BaseAnalyticEvent {

    ACCESS_TOKEN_UPDATE_SKIPPED("access_token_UPDATE_SKIPPED"),
    ACCESS_TOKEN_UPDATE_SUCCESS("access_token_UPDATE_SUCCESS"),
    ACCESS_TOKEN_UPDATE_ERROR("access_token_UPDATE_ERROR"),
    ACCESS_TOKEN_CURRENT("access_token_CURRENT")
}
