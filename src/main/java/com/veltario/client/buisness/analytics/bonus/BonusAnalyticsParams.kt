/*
 * Turns a company's id, name and city id into the parameter map for bonus analytics events.
 */
package com.veltario.client.buisness.analytics.bonus

class BonusAnalyticsParams(
    private val companyId: Long,
    private val companyName: String?,
    private val companyCityId: Long
) {
    /**
     * Both ids are converted to strings and a null name is replaced by an empty string, so every
     * value in the map is a non-null String.
     */
    fun createParamsMap(): Map<String, Any> {
        return mapOf(
            "id" to companyId.toString(),
            "name" to (companyName ?: ""),
            "city_id" to companyCityId.toString()
        )
    }
}
