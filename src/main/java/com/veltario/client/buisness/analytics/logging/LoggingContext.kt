/*
 * Lists the contexts a user-info log can come from; value is the string placed in
 * LoggingInfo.loggingContext.
 */
package com.veltario.client.buisness.analytics.logging

enum class LoggingContext(val value: String) {
    PROFILE("profile"),
    UNAUTHORIZED("unauthorized"),
    MORE("more")
}
