/*
 * Holds the user's phone, city, authorization state and phone status flags, with optional client
 * and manager ids and names that default to null when not given.
 */
package com.veltario.client.buisness.tickets

data class UserDataForTicket(
    val phone: String?,
    val cityId: Long?,
    val isAuthorized: Boolean,
    val clientId: Long? = null,
    val phoneSetInProfile: Boolean,
    val phoneWasConfirmed: Boolean,
    val personalManagerFullName: String? = null,
    val personalManagerId: Long? = null,
    val managerFullName: String? = null,
    val managerId: Long? = null,
)
