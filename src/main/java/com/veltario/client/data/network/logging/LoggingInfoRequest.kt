/*
 * Carries device, build, locale and account details that are serialized as the JSON body of the
 * logging call. The three ids and the token may be null, but currentCityId is required.
 */
package com.veltario.client.data.network.logging

data class LoggingInfoRequest(
    val brand: String,
    val buildNumber: String,
    val carrier: String,
    val deviceCountry: String,
    val deviceId: String,
    val systemVersion: String,
    val readableVersion: String,
    val systemName: String,
    val timezone: String,
    val uniqueId: String,
    val context: String,
    val isTablet: Boolean,
    val lkId: Long?,
    val riesId: Long?,
    val userCityId: Long?,
    val currentCityId: Long,
    val fcmToken: String?
)
