/*
 * Holds an organization's full address text together with its separate address parts.
 */
package com.core.models.data.dadata.organizations

class OrganizationAddress(
    val full          : String,
    val country       : String,
    val region        : String,
    val city          : String,
    val street        : String,
    val house         : String
)
