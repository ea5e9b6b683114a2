/*
 * Carries one permission request to the system and routes the answer to the listener as granted,
 * permanently denied or denied. requestPermissionsRequest and the listener must be set before
 * requestPermissionsFromUser is called; the answer arrives in onRequestPermissionsResult.
 */
package com.veltario.coreandroid.permissions

import androidx.fragment.app.Fragment

/**
 * A fragment without a view that asks for permissions and reports the answer to its listener.
 */
class PermissionHandlerFragment : Fragment() {

    var requestPermissionsRequest: PermissionRequest? = null

    private var listener: PermissionsCallback? = null

    fun setListener(listener: PermissionsCallback) {
        this.listener = listener
    }

    @Suppress("DEPRECATION")
    fun requestPermissionsFromUser() {
        // Without a request set, nothing is asked.
        val request = requestPermissionsRequest ?: return
        requestPermissions(request.permissions.map { it }.toTypedArray(), REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes, or with no permissions, are ignored and no callback
        // runs.
        if (requestCode != REQUEST_CODE || permissions.isEmpty()) return
        val request = requestPermissionsRequest
        // The branches are checked in order: nothing denied, then any permanently denied,
        // otherwise denied. Granted is reported only when a request is set, while the other two
        // pass the request even when it is null.
        when {
            getDeniedPermissions(permissions, grantResults).isEmpty() ->
                request?.let { listener?.onPermissionsGranted(it) }
            getPermanentlyDeniedPermissions(this, permissions, grantResults).isNotEmpty() ->
                listener?.onPermissionsPermanentlyDenied(request)
            else -> listener?.onPermissionsDenied(request)
        }
    }

    interface PermissionsCallback {
        fun onPermissionsGranted(request: PermissionRequest)
        fun onPermissionsDenied(request: PermissionRequest?)
        fun onPermissionsPermanentlyDenied(request: PermissionRequest?)
    }

    companion object {
        private const val REQUEST_CODE = 23
    }
}
