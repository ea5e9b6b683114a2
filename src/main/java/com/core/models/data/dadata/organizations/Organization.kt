/*
 * Immutable value holding an organization's name, address and inn.
 */
package com.core.models.data.dadata.organizations

data class Organization(
    val name: String,
    val address: OrganizationAddress,
    val inn: String
)
