/*
 * Either no personal manager, or one identified by its specialist id.
 */
package com.veltario.client.data.profile

sealed class PersonalManagerState {
    object Empty: PersonalManagerState()
    data class Content(val specialistId: Long): PersonalManagerState()
}
