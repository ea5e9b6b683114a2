/*
 * Wraps Android runtime permission checks and requests for fragments, with the request accepting
 * either an array or separate string arguments.
 */
package com.core.stuffs.fragments

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Returns true when the permission is missing, meaning anything other than PERMISSION_GRANTED for
 * the fragment's context; requireContext throws if the fragment is not attached.
 */
fun Fragment.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED

fun Fragment.getPermission(requestCode: Int, permissions: Array<String>) =
    requestPermissions(permissions, requestCode)

/** The same request with the permissions listed one by one. */
@JvmName("getPermissions")
fun Fragment.getPermission(requestCode: Int, vararg permissions: String) =
    requestPermissions(arrayOf(*permissions), requestCode)
