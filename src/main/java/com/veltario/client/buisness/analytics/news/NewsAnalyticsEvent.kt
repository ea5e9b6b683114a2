/*
 * Holds a single news event, reported under the eventName blog_OPEN.
 */
package com.veltario.client.buisness.analytics.news

import com.talmetec.BaseAnalyticEvent

enum class NewsAnalyticsEvent(override val eventName: String): BaseAnalyticEvent {
    NEWS_OPEN(eventName = "blog_OPEN")
}
