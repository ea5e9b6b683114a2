/*
 * Carries device, build, location and push-token details that UserLoggingRepository.sendInfo
 * copies field by field into a LoggingInfoRequest.
 */
package com.veltario.client.data.repositories.logging

/**
 * The ids and the token may be null, but currentCityId must always be set.
 */
data class LoggingInfo(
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
        val loggingContext: String,
        val isTablet: Boolean,
        val lkId: Long?,
        val riesId: Long?,
        val userCityId: Long?,
        val currentCityId: Long,
        val fcmToken: String?
)
