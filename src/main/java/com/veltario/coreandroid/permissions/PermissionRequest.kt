package com.veltario.coreandroid.permissions

/**
 * One request for permissions made through a PermissionHandlerFragment, with what to do when the
 * user refuses them.
 */
class PermissionRequest(
    val handlerFragment: PermissionHandlerFragment,
    val permissions: Array<out String>
) {
    var permissionsDeniedMethod: ((PermissionRequest) -> Unit)? = null
    var permanentDeniedMethod: ((PermissionRequest) -> Unit)? = null

    /**
     * Asks the user again for the same permissions.
     */
    fun proceed() = handlerFragment.requestPermissionsFromUser()
}
