/*
 * Runs a callback once a set of runtime permissions is granted, and asks for them through a
 * headless PermissionHandlerFragment when they are missing. runWithPermissionsHandler checks the
 * current grants, reuses or adds the handler fragment, and sets a listener that runs the callback
 * on grant or sends denials to the PermissionOptions hooks. It then starts the request. The helper
 * functions split grant results into denied and permanently denied permissions.
 */
package com.veltario.coreandroid.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Evaluated once. On API 33 and above it is READ_MEDIA_IMAGES, and below that it is
 * WRITE_EXTERNAL_STORAGE.
 */
val PLATFORM_MEDIA_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    Manifest.permission.READ_MEDIA_IMAGES
} else {
    Manifest.permission.WRITE_EXTERNAL_STORAGE
}

fun runWithPermissionsHandler(
    target: Any?,
    permissions: Array<out String>,
    callback: () -> Unit,
    options: PermissionOptions,
): Any? {
    // Only AppCompatActivity targets are handled. Any other target, null included, does nothing
    // and the callback never runs. Fragment.runWithPermissions reaches this branch only when its
    // context is an AppCompatActivity.
    when (target) {
        is AppCompatActivity -> {
            if (target.hasSelfPermission(permissions)) {
                callback()
            } else {
                val fragmentManager = target.supportFragmentManager
                // A headless fragment is reused to receive the permission results.
                var permissionsHandlerFragment =
                    fragmentManager.findFragmentByTag(
                        PermissionHandlerFragment::class.java.canonicalName
                    ) as? PermissionHandlerFragment
                if (permissionsHandlerFragment == null) {
                    permissionsHandlerFragment = PermissionHandlerFragment()
                    fragmentManager.beginTransaction()
                        .add(
                            permissionsHandlerFragment,
                            PermissionHandlerFragment::class.java.canonicalName,
                        )
                        .commit()
                    // Runs the add right away, so the fragment is attached before
                    // requestPermissionsFromUser is called.
                    fragmentManager.executePendingTransactions()
                }
                permissionsHandlerFragment.setListener(object :
                    PermissionHandlerFragment.PermissionsCallback {

                    override fun onPermissionsGranted(request: PermissionRequest) {
                        // Exceptions from the callback after a grant are printed, not rethrown. In
                        // the already-granted path, the callback's exceptions propagate to the
                        // caller.
                        try {
                            callback()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onPermissionsDenied(request: PermissionRequest?) {
                        // The hooks are read from the request, so a null request skips them.
                        request?.permissionsDeniedMethod?.invoke(request)
                    }

                    override fun onPermissionsPermanentlyDenied(request: PermissionRequest?) {
                        request?.permanentDeniedMethod?.invoke(request)
                    }
                })
                val permissionsRequest = PermissionRequest(
                    permissionsHandlerFragment,
                    permissions
                )
                permissionsRequest.permanentDeniedMethod = options.onPermanentlyDenied
                permissionsRequest.permissionsDeniedMethod = options.onPermissionDenied

                permissionsHandlerFragment.requestPermissionsRequest = permissionsRequest
                permissionsHandlerFragment.requestPermissionsFromUser()
            }
        }
    }
    // Returns null in every case.
    return null
}

fun Fragment.runWithPermissions(
    permissions: Array<out String>,
    options: PermissionOptions,
    callback: () -> Unit,
) {
    runWithPermissionsHandler(requireContext(), permissions, callback, options)
}

fun Context?.hasSelfPermission(permissions: Array<out String>) =
    if (this == null) { true } else {
        permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

/**
 * Reads the two arrays by shared index, so grantResults must be at least as long as permissions.
 * For example, ["A","B"] with [GRANTED, DENIED] gives ["B"].
 */
fun getDeniedPermissions(permissions: Array<out String>, grantResults: IntArray) =
    permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_DENIED }
        .toTypedArray()

/**
 * A permission counts as permanently denied when it was denied and no rationale should be shown
 * for it.
 */
fun getPermanentlyDeniedPermissions(
    fragment: Fragment,
    permissions: Array<out String>,
    grantResults: IntArray,
) = permissions
    .filterIndexed { i, it ->
        grantResults[i] == PackageManager.PERMISSION_DENIED &&
            !fragment.shouldShowRequestPermissionRationale(it)
    }
    .toTypedArray()
