/*
 * Holds denial hooks for a permission request, and each hook defaults to a no-op.
 */
package com.veltario.coreandroid.permissions

data class PermissionOptions(
    val onPermanentlyDenied: ((PermissionRequest) -> Unit) = {},
    val onPermissionDenied: ((PermissionRequest) -> Unit) = {},
)
