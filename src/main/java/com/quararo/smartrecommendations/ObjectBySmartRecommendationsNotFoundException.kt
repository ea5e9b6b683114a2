/*
 * Shared error raised when a recommendations response carries no object ids.
 */
package com.quararo.smartrecommendations

object ObjectBySmartRecommendationsNotFoundException : Exception()
